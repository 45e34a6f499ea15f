package app.color.compat;

import android.graphics.HardwareRenderer;

public final class HardwareRendererUtils {

    public static void syncAndDrawFrame(HardwareRenderer.FrameRenderRequest request) {
        request.syncAndDraw();
    }

}
