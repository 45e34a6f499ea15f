package app.listeners;

import android.content.DialogInterface;

import app.jobs.ClearableCallback;
import app.viewmodel.SettingVM;

import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity;

public final class SettingDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final SettingActivity activity;

    public SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = SettingActivity.CLASS_FLAGS;
        SettingActivity settingActivity = activity;
        ClearableCallback clearableCallback = ((SettingVM) settingActivity.getVm()).repo;
        if (clearableCallback != null) {
            clearableCallback.clear(null);
        }
        settingActivity.dialog = null;
        settingActivity.dialogView = null;
    }
}
