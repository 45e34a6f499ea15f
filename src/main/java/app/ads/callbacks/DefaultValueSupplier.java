package app.ads.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cutout.StickerStoreFragment;
import app.datastore.SettingsStore;
import app.util2.AppUtils;
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity;
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity;

public final class DefaultValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean isInitialized = false;
        switch (this.kind) {
          case 0: {
            AtomicBoolean flag = new AtomicBoolean(false);
            return flag;
          }
          case 1: {
            AtomicBoolean flag = new AtomicBoolean(false);
            return flag;
          }
          case 6: {
            ImagePasteActivity.PasteConfig config = ImagePasteActivity.pasteConfig;
            String prompt = AppUtils.decodeText("", "");
            StickerStoreFragment newInstance = StickerStoreFragment.factory.newInstance(0, prompt);
            return newInstance;
          }
          case 7: {
            int tabIndex = MainActivity.tabIndex;
            Object listener = new MainActivity.Listener();
            return listener;
          }
          case 8: {
            Object instance = kotlin.Unit.INSTANCE;
            return instance;
          }
          case 9: {
            String raw = AppUtils.decodeText("", "");
            Object entry = androidx.datastore.preferences.core.PreferencesKeys.booleanKey(raw);
            return entry;
          }
          case 10: {
            String raw = AppUtils.decodeText("", "");
            Object entry = androidx.datastore.preferences.core.PreferencesKeys.booleanKey(raw);
            return entry;
          }
          case 11: {
            String raw = AppUtils.decodeText("", "");
            Object entry = androidx.datastore.preferences.core.PreferencesKeys.booleanKey(raw);
            return entry;
          }
          case 12: {
            String raw = AppUtils.decodeText("", "");
            Object entry = androidx.datastore.preferences.core.PreferencesKeys.booleanKey(raw);
            return entry;
          }
          case 13: {
            if (!SettingsStore.isFlagged() && SettingsStore.getInt((androidx.datastore.preferences.core.Preferences.Key) SettingsStore.Keys.countKey.getValue(), 0) > 0) {
                isInitialized = true;
            }
            Boolean status = isInitialized;
            return status;
          }
          default: {
            Object instance = kotlin.Unit.INSTANCE;
            return instance;
          }
        }
    }
}
