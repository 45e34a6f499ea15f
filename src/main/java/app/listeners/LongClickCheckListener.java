package app.listeners;

import android.os.SystemClock;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import app.datastore.SettingsStore;
import app.toast.ToastUtils;
import app.util2.AppUtils;

import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity;

public final class LongClickCheckListener implements android.view.View.OnLongClickListener {
    public final SettingActivity activity;

    public LongClickCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = SettingActivity.CLASS_FLAGS;
        long currentTimeMillis = System.currentTimeMillis();
        SettingActivity settingActivity = activity;
        // Three clicks followed by a long press within two seconds toggle the stored timestamp
        if (currentTimeMillis - settingActivity.lastClickTime < 2000 && settingActivity.clickCount == 3) {
            SettingsStore settingsStore = SettingsStore.INSTANCE;
            Preferences.Key key = SettingsStore.Keys.getToggleTimeKey();
            settingsStore.getClass();
            if (SettingsStore.getLong(key) > 0) {
                SettingsStore.setValue(SettingsStore.Keys.getToggleTimeKey(), 0L);
                ToastUtils.show(AppUtils.decodeText("", ""));
            } else {
                SettingsStore.setValue(SettingsStore.Keys.getToggleTimeKey(), SystemClock.elapsedRealtime());
                ToastUtils.show(AppUtils.decodeText("", ""));
            }
        }
        settingActivity.clickCount = 0;
        return true;
    }
}
