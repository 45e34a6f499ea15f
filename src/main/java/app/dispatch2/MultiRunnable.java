package app.dispatch2;

import android.view.ViewGroup;

import com.inmobi.media.A3_2;
import com.inmobi.media.Ao;
import com.inmobi.media.xa;
import com.vungle.ads.internal.load.d_2;
import com.vungle.ads.internal.load.d_2$a;

import executor.TaskExecutor;
import executor.TaskScheduler;

import loading.LoadRequest;

import queue.QueuedTask;

/**
 * Runnable carrying three captured values, forwarded by kind:
 *
 *   kind 0  static {@link A3_2#a(A3_2, ViewGroup, Ao)}
 *   kind 1  static {@link xa#d(xa, String, String)}
 *   kind 2  wraps the task with its job and hands it to the executor
 *   other   static d_2$a.b(d_2, LoadRequest, f_2)
 */
public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind decides what first, second and third must be, as listed in the class table.
     */
    public MultiRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: A3_2.a((A3_2) first, (android.view.ViewGroup) second, (Ao) third); break;
            case 1: xa.d((xa) first, (String) second, (String) third); break;
            case 2: {
                TaskExecutor taskExecutor = (TaskExecutor) first;
                // third is checked against TaskScheduler.Job although it is held as Object, so a
                // wrong type fails before anything is queued.
                Object job = (TaskScheduler.Job) third;
                Runnable task = (Runnable) second;
                // QueuedTask gets 4 as given. The task then runs on the executor's thread, not on
                // the one calling run.
                QueuedTask queued = new QueuedTask(4, task, job);
                taskExecutor.executor.execute(queued);
                break;
            }
            // Any kind above 2 takes this branch and needs a d_2, a LoadRequest and a network f_2.
            default: d_2$a.b((d_2) first, (LoadRequest) second, (com.vungle.ads.internal.network.f_2) third); break;
        }
    }
}
