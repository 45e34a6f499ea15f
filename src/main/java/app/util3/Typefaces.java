package app.util3;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

// 缓存字体
public final class Typefaces {

    // 创建全局缓存容器
    public static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();
    
    /**
     * Get 字体文件.
     *
     * @param context  Context
     * @param typeFace the font path: a file path (e.g. starting with '/') or otherwise an asset path
     * @return Typeface
     */
    public static Typeface getTypeface(Context context, String typeFace){

        // The unlocked check skips the lock on cache hits. The recheck inside the lock stops two
        // threads creating the same font. typeFace must not be null, since Hashtable throws on
        // null keys.
        if (!typefaceCache.containsKey(typeFace)) //dont enter the synchronized block if not necessary
        {
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(typeFace)) {
                    try {
                        Typeface t;
                        // File paths and strings starting with '/' load from disk; anything else
                        // is treated as an asset name.
                        if (UriUtils.isFilePath(typeFace) || typeFace.startsWith("/")){
                            t = Typeface.createFromFile(typeFace);
                        }
                        else {
                            t = Typeface.createFromAsset(context.getAssets(), typeFace);
                        }
                        // Failed loads are never cached, so each later call retries and returns
                        // null again.
                        typefaceCache.put(typeFace, t);
                    }
                    catch (Exception e){
                        Logger2.print("Typefaces", "Could not get typeface '" + typeFace + "' because " + e.getMessage());
                        return null;
                    }
                }
                return typefaceCache.get(typeFace);
            }
        }
        return typefaceCache.get(typeFace);
    }

}
