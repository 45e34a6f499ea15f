package app.ads.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResetFlagAction implements q8.a_2 {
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

        Object result = b8.B_2.a;
        return result;
    }
}
