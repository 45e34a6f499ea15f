package app.listeners;

import android.content.DialogInterface;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity;

public final class VipIntroDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int mode;
    public final Object owner;

    public VipIntroDismissListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.owner;
        switch (mode) {
            case 0:
                String str = VipIntroduceActivity.TAG;
                ((VipIntroduceActivity) obj).finish();
                return;
            default:
                return;
        }
    }
}
