package app.util3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

// 权限检测类
public final class PermissionUtils {

    /**
     * Check if the app has been granted the storage (media) read permission for the current SDK level.
     */
    public static boolean hasStoragePermission(Context context){
        int perms;
        // S_V2 is API 32, so API 33+ checks READ_MEDIA_IMAGES, API 30–32 checks
        // READ_EXTERNAL_STORAGE, and API 29 and below checks WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            perms = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            perms = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            perms = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return perms == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断 Android 14 上部分授予用户媒体权限
     *
     * @param context 上下文
     * @return 是否授予部分媒体权限
     */
    public static boolean hasPartialMediaAccess(Context context){
        // True only on API 34+ when the user-selected grant is held without full image access.
        boolean result = false;
        //  全部媒体权限名称
        final String FULL_PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;
        //  用户选择的媒体权限
        final String USER_SELECTED_PERMISSION = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
        //  首先判断系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            //  判断是否开启用户选择权限
            boolean selected_permission = ContextCompat.checkSelfPermission(context, USER_SELECTED_PERMISSION)
                    == PackageManager.PERMISSION_GRANTED;
            boolean all_permission = ContextCompat.checkSelfPermission(context, FULL_PERMISSION) ==
                    PackageManager.PERMISSION_GRANTED;
            Logger2.print(
                    "PermissionUtils",
                    "user_selected_permission=" + selected_permission + ", allPermission=" + all_permission);
            // Holding both means full access, so only the selected-without-full case counts as
            // partial.
            if (selected_permission && !all_permission){
                result = true;
            }
        }
        return result;
    }

    /**
     * Request the storage (media) permission for the current SDK level.
     *
     * <p>If the permission has not been granted, it is requested using {@link
     * androidx.core.app.ActivityCompat#requestPermissions(android.app.Activity, String[], int)}.
     */
    public static void requestStoragePermission(AppCompatActivity scope){
        Logger2.log(Log.INFO, "PermissionUtils", "Request storage permission.");
        // Returns early without a request when the SDK-appropriate permission is held. With only
        // partial access on API 34, READ_MEDIA_IMAGES is not granted, so a new request follows.
        if (hasStoragePermission(scope)){
            Logger2.log(
                    Log.INFO, "PermissionUtils", "Storage permission has already been granted.");
            return;
        }

        Logger2.log(
                Log.INFO,
                "PermissionUtils",
                "Storage permission has NOT been granted. Requesting permission.");

        String rationalePermission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // This branch only logs; the request below is made whether or not a rationale applies.
        if (ActivityCompat.shouldShowRequestPermissionRationale(scope, rationalePermission)){
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Logger2.log(
                    Log.INFO,
                    "PermissionUtils",
                    "storage permission rationale to provide additional context.");
        }

        String[] permissions;
        // These tiers match hasStoragePermission. API 34+ also asks for the user-selected
        // permission so the user can grant access to chosen media only.
        if (Build.VERSION.SDK_INT >= 34){
            // Android 14 请求授权
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
               	"android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT > 29) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // request code 2
        ActivityCompat.requestPermissions(scope, permissions, 2);
    }
}
