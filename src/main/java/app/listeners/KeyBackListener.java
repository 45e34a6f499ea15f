package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.cutout.ImageCutoutFragment;

import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity;

public final class KeyBackListener implements android.content.DialogInterface.OnKeyListener {
    public final int mode;
    public final Object owner;

    public KeyBackListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z = false;
        Object obj = this.owner;
        switch (mode) {
            case 0:
                int i2 = FaceSwapActivity.CLASS_FLAGS;
                if (i == 4) {
                    ((FaceSwapActivity) obj).finish();
                    z = true;
                }
                return z;
            default:
                if (i == 4) {
                    ImageCutoutFragment imageCutoutFragment = (ImageCutoutFragment) obj;
                    if (imageCutoutFragment.getPopupShown()) {
                        imageCutoutFragment.getOptPopup().dismiss();
                    }
                }
                return false;
        }
    }
}
