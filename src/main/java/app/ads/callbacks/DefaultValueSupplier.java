package app.ads.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cutout.StickerStoreFragment;
import app.datastore.SettingsStore;
import app.util2.AppUtils;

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
            String prompt = AppUtils.decodeText("", "");
            StickerStoreFragment newInstance = StickerStoreFragment.Companion.getFactory().newInstance(0, prompt);
            return newInstance;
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
          default: {
            Object instance = kotlin.Unit.INSTANCE;
            return instance;
          }
        }
    }
}
