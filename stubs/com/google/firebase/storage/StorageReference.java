// Stand-in for Firebase Storage (firebase-storage), which Maven Central does not serve: a path on
// the replacement server. An upload is POSTed to ${replacement.server.url}storage/<path>, which is
// also its download URL; while the system property replacement.server.url is unset, uploads fail.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(joined.toString());
    }

    public UploadTask putBytes(byte[] bytes) {
        return UploadTask.start(this, null, bytes);
    }

    public UploadTask putStream(InputStream stream) {
        return UploadTask.start(this, stream, null);
    }

    public Task<Uri> getDownloadUrl() {
        String url = serverUrl();
        return url == null
                ? Tasks.forException(new IllegalStateException("replacement.server.url is not set"))
                : Tasks.forResult(Uri.parse(url));
    }

    /** ${replacement.server.url}storage/<path>, or null while the property is unset. */
    String serverUrl() {
        String server = System.getProperty("replacement.server.url");
        return server == null ? null : server + "storage/" + Uri.encode(path, "/");
    }
}
