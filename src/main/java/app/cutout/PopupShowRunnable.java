package app.cutout;

import photoeditor.backgrounderaser.cutandpastephotos.R;

import app.ads.callbacks.UiExtensionsKt;

import app.binding.EditorMainBinding;

import app.datastore.SettingsStore;

import app.util2.AppUtils;

import androidx.datastore.preferences.core.Preferences;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

public final class PopupShowRunnable implements Runnable {

    public final boolean fromTop;
    public final ImageCutoutFragment fragment;

    public PopupShowRunnable(ImageCutoutFragment fragment, boolean fromTop) {
        this.fragment = fragment;
        this.fromTop = fromTop;
    }

    public void run() {
        if (fragment.isAdded()) {
            int[] recyclerLocation = ((EditorMainBinding) fragment.getBinding()).imageOpt.getOptRecyclerLocation();
            int[] screenLocation = new int[2];
            ((EditorMainBinding) fragment.getBinding()).rowTwo.setY((float) recyclerLocation[1]);

            SettingsStore settingsStore = SettingsStore.INSTANCE;
            Preferences.Key configValue = (Preferences.Key) SettingsStore.Keys.toggleKey.getValue();

            boolean replaceImage = (configValue == null) ||
                    !settingsStore.getBoolean(configValue, true);

            if (replaceImage) {
                ((EditorMainBinding) fragment.getBinding()).imageTwo.setImageResource(R.drawable.ps_iv);
            }

            ((EditorMainBinding) fragment.getBinding()).rowTwo.getLocationOnScreen(screenLocation);
            UiExtensionsKt.setViewInvisible(fragment.getPopupBinding().topArrow, true);
            UiExtensionsKt.setViewInvisible(fragment.getPopupBinding().bottomArrow, true);

            float dimension = fragment.getResources().getDimension(R.dimen.app_width);

            fragment.getPopupBinding().topArrow.post(
                    new ArrowTipRunnable(fragment, recyclerLocation, dimension, fromTop));

            if (fromTop) {
                PopupWindow popup = fragment.optPopup;
                if (popup != null) {
                    popup.showAtLocation(((EditorMainBinding) fragment.getBinding()).root, 0,
                            recyclerLocation[0],
                            (recyclerLocation[1]
                                    - ((EditorMainBinding) fragment.getBinding()).titleThree.getHeight())
                                    + ((int) dimension));
                }
            } else {
                PopupWindow popup = fragment.optPopup;
                if (popup != null) {
                    popup.showAtLocation(((EditorMainBinding) fragment.getBinding()).root, 0,
                            recyclerLocation[0],
                            (recyclerLocation[1]) - ((int) (dimension * ((double) 6.5f))));
                }

                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        fragment.getPopupBinding().guideView,
                        AppUtils.decodeText("", ""),
                        0.0f,
                        fragment.getResources().getDimension(R.dimen.app_gaps),
                        0.0f);

                Object tag = fragment.getPopupBinding().guideView.getTag();
                ValueAnimator valueAnimator = tag instanceof ValueAnimator ? (ValueAnimator) tag : null;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                fragment.getPopupBinding().guideView.setTag(animator);
                animator.setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                ((EditorMainBinding) fragment.getBinding()).imageOpt.getOptRecycler()
                        .setOnTouchListener(
                                new com.vungle.ads.internal.k_2(fragment, 2));
            }
        }
    }
}
