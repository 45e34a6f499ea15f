package app.ads.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    public final AtomicInteger counter;
    public final CloudResourceManager owner;

    public ResetFlagAction(AtomicInteger counter, CloudResourceManager owner) {
        this.counter = counter;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Clears the running flag once the last pending task has finished.
        if (this.counter.decrementAndGet() == 0) {
            ((AtomicBoolean) this.owner.templateRunning.getValue()).set(false);
        }

        Object result = kotlin.Unit.INSTANCE;
        return result;
    }
}
