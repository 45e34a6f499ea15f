/*
 * Exposes a Task and accepts b$a listeners; parameters and results are annotated non-null.
 */
package app.storage;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.b$a;

public interface TaskSource {
    @NonNull
    Task getTask();

    void addListener(@NonNull b$a listener);
}
