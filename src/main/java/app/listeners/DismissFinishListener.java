package app.listeners;

import android.content.DialogInterface;

import app.base.BaseActivity;

import photoeditor.backgrounderaser.cutandpastephotos.activity.RemoveAdsActivity;
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity;

public final class DismissFinishListener implements android.content.DialogInterface.OnDismissListener {
    public final int mode;
    public final BaseActivity activity;

    public DismissFinishListener(BaseActivity baseActivity2, int i) {
        this.mode = i;
        this.activity = baseActivity2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                int i = RemoveAdsActivity.CLASS_FLAGS;
                ((RemoveAdsActivity) this.activity).finish();
                return;
            default:
                ((VipIntroduceActivity) this.activity).dialog = null;
                return;
        }
    }
}
