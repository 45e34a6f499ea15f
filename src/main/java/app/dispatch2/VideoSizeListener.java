package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.jc;

/**
 * Forwards MediaPlayer.OnVideoSizeChangedListener#onVideoSizeChanged to a
 * static handler chosen by kind:
 *
 *   kind 0 -> {@link jc#a(jc, MediaPlayer, int, int)}
 *   other  -> {@link com.vungle.ads.internal.ui.view.f_2#a(com.vungle.ads.internal.ui.view.f_2, MediaPlayer, int, int)}
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final View view;

    /**
     * view must be a jc for kind 0 and an f_2 otherwise. The cast happens on each size callback,
     * not here.
     */
    public VideoSizeListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Width and height are forwarded exactly as the MediaPlayer reports them.
     */
    @Override public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (kind) {
            case 0: jc.a((jc) view, mp, width, height); break;
            default: com.vungle.ads.internal.ui.view.f_2.a((com.vungle.ads.internal.ui.view.f_2) view, mp, width, height); break;
        }
    }
}
