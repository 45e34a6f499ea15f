/*
 * Static wrappers for rendering and lifecycle calls. They wrap a hardware buffer as a Bitmap, mark
 * a frame render request to wait for presentation, register activity lifecycle callbacks, and
 * attach a render-process client that is called through an executor. Parameter types named by
 * short letters come from other packages and are passed straight through unchanged.
 */
package app.compat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.HardwareRenderer;
import android.hardware.HardwareBuffer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.E_2;

import com.inmobi.media.gi;
import com.inmobi.media.mi;

import java.util.concurrent.ExecutorService;

public final class RenderCompat {

    @NonNull
    public static Bitmap wrapHardwareBuffer(@NonNull HardwareBuffer buffer, @Nullable ColorSpace colorSpace) {
        return Bitmap.wrapHardwareBuffer(buffer, colorSpace);
    }

    @NonNull
    public static HardwareRenderer.FrameRenderRequest withWaitForPresent(@NonNull HardwareRenderer.FrameRenderRequest renderRequest) {
        // Returns the same request, so further settings can chain after the wait flag.
        return renderRequest.setWaitForPresent(true);
    }

    public static void registerLifecycleCallback(@NonNull Activity activity, @NonNull E_2.b callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setWebViewRenderProcessClient(@NonNull gi webView, @NonNull ExecutorService executor, @NonNull mi client) {
        webView.setWebViewRenderProcessClient(executor, client);
    }
}
