package app.cutout;

import app.binding.FastListBinding;

import app.util2.AppUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public final class FloatAnimationRunnable implements Runnable {

    public final float offsetY;
    public final GalleryFragment fragment;

    public FloatAnimationRunnable(GalleryFragment fragment, float offsetY) {
        this.fragment = fragment;
        this.offsetY = offsetY;
    }

    public void run() {
        if (fragment.loadingAnimator != null) {
            fragment.loadingAnimator.cancel();
        }
        ((FastListBinding) fragment.getBinding()).contentLayout.setY(fragment.animOffset);
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                ((FastListBinding) fragment.getBinding()).contentLayout, AppUtils.decodeText("", ""),
                fragment.animOffset, fragment.animOffset + offsetY, fragment.animOffset);
        animator.setDuration(640L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
        fragment.loadingAnimator = animator;
    }
}
