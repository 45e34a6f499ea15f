package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding;
import app.cutout.ImageChooseFragment;

import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;

    public TouchDispatchListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Object obj = this.owner;
        switch (mode) {
            case 0:
                ImagePasteActivity.Companion companion = ImagePasteActivity.Companion;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & 255;
                ImagePasteActivity imagePasteActivity = (ImagePasteActivity) obj;
                // While moving, keep the text field and the left frame from reacting; restore them on release
                if (action != 1) {
                    if (action == 2) {
                        ((ActivityImagePasteBinding) imagePasteActivity.getVb()).etAddText.setFocusable(false);
                        ((ActivityImagePasteBinding) imagePasteActivity.getVb()).flAddText.setClickable(false);
                        break;
                    }
                } else {
                    ((ActivityImagePasteBinding) imagePasteActivity.getVb()).flAddText.setClickable(true);
                    ((ActivityImagePasteBinding) imagePasteActivity.getVb()).etAddText.setFocusable(true);
                    ((ActivityImagePasteBinding) imagePasteActivity.getVb()).etAddText.setFocusableInTouchMode(true);
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
            default:
                Integer num = null;
                if (event != null) {
                    num = Integer.valueOf(event.getAction());
                }
                ImageChooseFragment imageChooseFragment = (ImageChooseFragment) obj;
                if (num != null && num.intValue() == 0) {
                    imageChooseFragment.touchOffsetX = event.getY();
                    break;
                } else if (num != null && num.intValue() == 1) {
                    imageChooseFragment.zoomScale = Math.abs(event.getY() - imageChooseFragment.touchOffsetX);
                    break;
                }
                break;
        }
        return false;
    }
}
