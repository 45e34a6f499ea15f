// Stand-in for Firebase Storage (firebase-storage), which Maven Central does not serve: files go to
// the replacement server, at ${replacement.server.url}storage/<path> (see StorageReference).
package com.google.firebase.storage;

public class FirebaseStorage {
    private FirebaseStorage() {
    }

    /** The bucket URL is not used: every bucket lives on the replacement server. */
    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
