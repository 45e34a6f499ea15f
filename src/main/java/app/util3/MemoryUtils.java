/*
 * Reports device and JVM memory: isLowMemory reads ActivityManager's MemoryInfo, logs total and
 * available RAM in MiB and flags low memory from them, while logMemory logs the runtime's max,
 * total and free heap in MiB.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory utils
 */
public final class MemoryUtils{
   
    /**
     * 判断手机物理内存是否低于2G，可用内存是否低于 1 G
     * @return boolean
     */
    public static boolean isLowMemory(Context context){
        // Stays false if the query throws, so a failure reads as not low.
        boolean b = false;
        
        try {
            //获取内存大小
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = 
                (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memoryInfo);
            
            // Bytes divided by 1024 twice give MiB; for example, 3221225472 bytes becomes 3072,
            // which is above the 2048 total limit.
            float totalMem = (float) memoryInfo.totalMem / 1024f / 1024f;
            float availMem = (float)memoryInfo.availMem / 1024f/ 1024f;
            
            Logger2.print("MemoryUtils", "total ram：" + totalMem + "M, availMem = " + availMem + "M");
            //总内存低于 2G，或者剩余内存低于1G，均认为是内存不足
            if (totalMem < 2048 || availMem < 1024) {
                b = true;
            }
        } catch(Exception e) {
            e.printStackTrace();
        } catch(Error e) {
            // Errors are caught as well, so the method returns false instead of passing them on.
            e.printStackTrace();
        }
        return b;
    }
    
    /**
     * Log current JVM memory usage with a given tag
     *
     * @param tag the tag to report with
     */
    public static void logMemory(String tag){
        // Each value is bytes divided by 1024f twice, so it prints as a float MiB figure.
        Logger2.print("", tag + " MaxMemory:" +
                Runtime.getRuntime().maxMemory() / 1024f / 1024f + ",TotalMemory:" +
                Runtime.getRuntime().totalMemory() / 1024f / 1024f + ",FreeMemory:" +
                Runtime.getRuntime().freeMemory() / 1024f / 1024f);
    }
}
