package app.ads.callbacks;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.L5_2;
import com.inmobi.media.U2_2;
import com.inmobi.media.W1_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.xa;

import java.util.concurrent.Semaphore;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
          case 0: {
            // Hides the current layout and flips the target in around the X axis.
            ConstraintLayout current = (ConstraintLayout) this.first;
            current.setVisibility(View.INVISIBLE);
            ConstraintLayout target = (ConstraintLayout) this.second;
            target.setVisibility(View.VISIBLE);
            target.setRotationX(90);
            target.animate().rotationX(0)
                  .setDuration(300)
                  .setInterpolator(new DecelerateInterpolator())
                  .start();
            break;
          }
          case 1: {
            InMobiBanner banner = (InMobiBanner) this.first;
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) this.second;
            InMobiBanner.a(banner, clickHandler);
            break;
          }
          case 2: {
            WindowInsets windowInsets = (WindowInsets) this.first;
            Context context = (Context) this.second;
            L5_2.b(windowInsets, context);
            break;
          }
          case 3: {
            W1_2 frameLoader = (W1_2) this.first;
            InMobiAudio ad = (InMobiAudio) this.second;
            W1_2.a(frameLoader, ad);
            break;
          }
          case 4: {
          U2_2 mediaElement = (U2_2) this.first;
            k3_2 meta = (k3_2) this.second;
            k3_2.a(mediaElement, meta);
            break;
          }
          case 5: {
            xa adListener = (xa) this.first;
            String linkUrl = (String) this.second;
            xa.c(adListener, linkUrl);
            break;
          }
          case 6: {
          c5.k_2 semaphoreHolder = (c5.k_2) this.first;
          Runnable action = (Runnable) this.second;
            Semaphore semaphore = semaphoreHolder.b;
            // The permit is always handed back, even when the action throws.
            try {
              action.run();
            } finally {
                semaphore.release();
                semaphoreHolder.a();
            }
            break;
          }
          case 7: {
            com.mbridge.msdk.config.component.info.provider.subprovider.a_2 item =
                (com.mbridge.msdk.config.component.info.provider.subprovider.a_2) this.first;
            com.mbridge.msdk.config.component.info.provider.listener.a_2 listener =
                (com.mbridge.msdk.config.component.info.provider.listener.a_2) this.second;
            com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(item, listener);
            break;
          }
          case 8: {
            com.vungle.ads.internal.ui.e_2 activityHost = (com.vungle.ads.internal.ui.e_2) this.first;
            WebView webView = (WebView) this.second;
            com.vungle.ads.internal.ui.e_2.a(activityHost, webView);
            break;
          }
          default: {
            s0.s_2 store = (s0.s_2) this.first;
            I0.e_2 reference = (I0.e_2) this.second;
            int index = store.c();
            reference.a(index);
          }
        }
    }
}
