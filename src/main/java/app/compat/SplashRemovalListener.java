/*
 * One-shot Flutter UI display listener that tears down a splash screen. Method a does nothing.
 * Method b unregisters itself from the renderer and runs the stored callback, then releases the
 * container's splash view unless that splash is the container's content. The container, renderer
 * and callback are fixed at construction and shared with the code that created the listener.
 */
package app.compat;

import androidx.annotation.NonNull;

import app.cutout.anim.ViewTaskRunnable;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

public final class SplashRemovalListener implements FlutterUiDisplayListener {
    public final FlutterContainer container;
    public final FlutterRenderer renderer;
    public final ViewTaskRunnable callback;

    public SplashRemovalListener(@NonNull FlutterContainer container, @NonNull FlutterRenderer renderer, @NonNull ViewTaskRunnable callback) {
        this.container = container;
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        // Unregistering first keeps later display events from running the callback or the teardown
        // again.
        renderer.a.removeIsDisplayingFlutterUiListener(this);
        callback.run();
        // Once real content is displayed, the splash view is detached, released and removed
        if (!(container.content instanceof SplashView) && container.splashView != null) {
            container.splashView.detach();
            if (container.splashView != null) {
                // Closes the splash view's image reader before the view leaves the hierarchy.
                container.splashView.imageReader.close();
                container.removeView(container.splashView);
                // Clearing the field stops any later pass from closing or removing the same view
                // twice.
                container.splashView = null;
            }
        }
    }
}
