package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import photoeditor.backgrounderaser.cutandpastephotos.editorview.crop.CropEditorView;

/** Commits the crop area once the crop view's matrix and window animations have run. */
public final class CropAnimatorListener extends AnimatorListenerAdapter {
    private final CropEditorView view;

    public CropAnimatorListener(CropEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.commitCropArea();
    }
}
