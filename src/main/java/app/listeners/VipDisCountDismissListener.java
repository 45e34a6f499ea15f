package app.listeners;

import android.content.DialogInterface;

import app.base.BaseActivity;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity;

public final class VipDisCountDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int mode;
    public final BaseActivity activity;

    public VipDisCountDismissListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                String str = VipDisCountActivity.TAG;
                ((VipDisCountActivity) this.activity).finish();
                return;
            default:
                BaseActivity.onLoadingDismiss(this.activity, dialogInterface);
                return;
        }
    }
}
