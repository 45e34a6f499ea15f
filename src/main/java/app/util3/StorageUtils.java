package app.util3;

import android.annotation.SuppressLint;
import android.os.StatFs;

/**
 * StorageUtils
 */
public final class StorageUtils{
    
    /**
     * Get the available space of the file system containing the given path, in Bytes.
     *
     * @return Available space in Bytes, or 0 if the path is not usable
     */
    @SuppressWarnings("deprecation")
    public static long getAvailableSpace(String filePath){
        // A missing path returns 0 before StatFs is built, because StatFs throws
        // IllegalArgumentException for unusable paths.
        if (!FileUtils.pathExists(filePath)){
            return 0;
        }
        try {
            StatFs stat = new StatFs(filePath);
            
            //noinspection deprecation
            long blockSize = getBlockSize(stat);
            long availBlocks;
            try {
                // The long getter avoids int overflow on large volumes. The int getter is only the
                // fallback if it throws.
                availBlocks = stat.getAvailableBlocksLong();
            }
            catch (Throwable e){
                e.printStackTrace();
                availBlocks = stat.getAvailableBlocks();
            }
            
            // E.g. 1000000 blocks * 4096 bytes = 4096000000 bytes.
            return availBlocks * blockSize;
        }
        catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * NewApi is suppressed because any failure of the long getter falls through to getBlockSize().
     */
    @SuppressLint("NewApi")
    public static long getBlockSize(StatFs statFs){
        try {
            return statFs.getBlockSizeLong();
        }
        catch (Throwable e){
            e.printStackTrace();
        }
        return statFs.getBlockSize();
    }
}
