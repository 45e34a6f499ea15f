package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.datastore.preferences.core.Preferences;
import app.datastore.SettingsStore;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity;

public final class VipIntroRewardKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final VipIntroduceActivity activity;

    public VipIntroRewardKeyListener(VipIntroduceActivity vipIntroduceActivity) {
        this.activity = vipIntroduceActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String str = VipIntroduceActivity.TAG;
        if (i != 4) {
            return false;
        }
        // Count the back presses before handing the key to the activity
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        Preferences.Key key = SettingsStore.Keys.getBackPressCountKey();
        Preferences.Key key2 = SettingsStore.Keys.getBackPressCountKey();
        settingsStore.getClass();
        SettingsStore.setValue(key, SettingsStore.getInt(key2, 0) + 1);
        this.activity.handleBack();
        return true;
    }
}
