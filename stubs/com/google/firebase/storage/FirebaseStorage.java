// Stand-in for Firebase Storage (firebase-storage), which Maven Central does not serve: files go to
// the replacement server, at ${replacement.server.url}storage/<path> (see StorageReference).
package com.google.firebase.storage;

public class FirebaseStorage {
    private final String url;

    private FirebaseStorage(String url) {
        this.url = url;
    }

    /** The bucket URL is kept but not used: every bucket lives on the replacement server. */
    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
