package app.storage;

import android.content.Context;

import app.datastore.StoragePaths;

/**
 * Holder of the cache root that downloads go under.
 */
public final class CacheDirManager {
    public static CacheDirManager instance;

    public String getCacheRoot(Context context) {
        return StoragePaths.getCacheRoot(context);
    }
}
