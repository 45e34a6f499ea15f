package app.ads.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.BaseActivity;
import app.bean.SaveImageBean;
import app.cutout.ImageCutoutFragment;
import app.datastore.SettingsStore;

public final class ResetFlagOrShowAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResetFlagOrShowAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
          case 0: {
            AtomicInteger remaining = (AtomicInteger) this.first;
            if (remaining.decrementAndGet() == 0) {
                CloudResourceManager manager = (CloudResourceManager) this.second;
                ((AtomicBoolean) manager.materialRunning.getValue()).set(false);
                Object cleared = kotlin.Unit.INSTANCE;
                return cleared;
            } else {
                Object cleared = kotlin.Unit.INSTANCE;
                return cleared;
            }
          }
          default: {
            // Hides the loading dialog, bumps the stored counter and shows the saved result.
            ImageCutoutFragment fragment = (ImageCutoutFragment) this.first;
            ((BaseActivity) fragment.getHost()).hideDialogLoading();
            SettingsStore settings = SettingsStore.INSTANCE;
            androidx.datastore.preferences.core.Preferences.Key<Integer> key = SettingsStore.Keys.INSTANCE.getSaveCountKey();
            int current = settings.getInt(key, 0);
            androidx.datastore.preferences.core.Preferences.Key<Integer> counterKey = SettingsStore.Keys.INSTANCE.getSaveCountKey();
            settings.setValue(counterKey, current + 1);
            fragment.openSaveResult((SaveImageBean) this.second);
            Object finished = kotlin.Unit.INSTANCE;
            return finished;
          }
        }
    }
}
