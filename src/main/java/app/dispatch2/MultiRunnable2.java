package app.dispatch2;

import app.dispatch.ActionRunnable;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ik;
import com.inmobi.media.gi;
import com.inmobi.media.l1_2;
import com.inmobi.media.xa;

import executor.TaskExecutor;
import executor.TaskScheduler;

/**
 * Runnable carrying three captured values, forwarded by kind:
 *
 *   kind 0  static {@link Ik#a(l1_2, Ik, InMobiAdRequestStatus)}
 *   kind 1  static {@link xa#a(gi, xa, String)}
 *   other   wraps the task with its job and hands it to the executor
 */
public final class MultiRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: Ik.a((l1_2) first, (Ik) second, (InMobiAdRequestStatus) third); break;
            case 1: xa.a((gi) first, (xa) second, (String) third); break;
            default: {
                TaskExecutor taskExecutor = (TaskExecutor) first;
                // third is checked as TaskScheduler.Job before queuing, so a wrong type fails
                // here.
                Object job = (TaskScheduler.Job) third;
                Runnable task = (Runnable) second;
                // This has the same shape as MultiRunnable kind 2 but wraps with ActionRunnable,
                // with 4 passed as given.
                ActionRunnable action = new ActionRunnable(4, task, job);
                taskExecutor.executor.execute(action);
                break;
            }
        }
    }
}
