package app.ads.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
          case 0: {
            // Clears the running flag once the last pending task has finished.
            AtomicInteger remaining = (AtomicInteger) this.first;
            if (remaining.decrementAndGet() == 0) {
                CloudResourceManager manager = (CloudResourceManager) this.second;
                ((AtomicBoolean) manager.backgroundRunning.getValue()).set(false);
                Object done = kotlin.Unit.INSTANCE;
                return done;
            } else {
                Object pending = kotlin.Unit.INSTANCE;
                return pending;
            }
          }
          case 1: {
            AtomicInteger remaining = (AtomicInteger) this.first;
            if (remaining.decrementAndGet() == 0) {
                CloudResourceManager manager = (CloudResourceManager) this.second;
                ((AtomicBoolean) manager.fontRunning.getValue()).set(false);
                Object pendingF = kotlin.Unit.INSTANCE;
                return pendingF;
            } else {
                Object pendingF = kotlin.Unit.INSTANCE;
                return pendingF;
            }
          }
        }
        return kotlin.Unit.INSTANCE;
    }
}
