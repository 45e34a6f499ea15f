// Stand-in for Firebase Storage (firebase-storage), which Maven Central does not serve: an upload to
// the replacement server, run on a background thread; listeners without an executor run on the main
// thread, as with the real Task.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final StorageReference reference;
    private volatile boolean canceled;

    private UploadTask(StorageReference reference) {
        this.reference = reference;
    }

    static UploadTask start(StorageReference reference, InputStream stream, byte[] bytes) {
        UploadTask task = new UploadTask(reference);
        new Thread(() -> task.run(stream, bytes), "UploadTask").start();
        return task;
    }

    private void run(InputStream stream, byte[] bytes) {
        try {
            byte[] body = bytes;
            if (body == null) {
                try (InputStream in = stream) {
                    body = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
                }
            }
            String url = reference.serverUrl();
            if (url == null) throw new IOException("replacement.server.url is not set");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new IOException("upload to " + url + " answered HTTP " + code);
            } finally {
                connection.disconnect();
            }
            source.trySetResult(new TaskSnapshot());
        } catch (Exception e) {
            source.trySetException(e);
        }
    }

    /**
     * Only the reference is kept: unlike the real snapshot, which also reports bytes transferred,
     * the total byte count and metadata, this one has no byte counts or metadata.
     */
    public class TaskSnapshot {
        public StorageReference getStorage() {
            return reference;
        }
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    /** Stops waiting for the upload: the task fails at once, unless it has already finished. */
    public boolean cancel() {
        // Unlike the real task, whose cancel stops the transfer, this only ends the task: the
        // upload thread keeps running and may still POST the body, and its later trySetResult then
        // has no effect.
        if (source.getTask().isComplete()) return false;
        canceled = source.trySetException(new java.util.concurrent.CancellationException("upload canceled"));
        return canceled;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }
}
