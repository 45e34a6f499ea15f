package app.tasks3;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TaskProvider {
    @KeepForSdk
    Task getTask();
}
