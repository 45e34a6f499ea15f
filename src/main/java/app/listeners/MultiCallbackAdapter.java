package app.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Map;

import app.events.Config2;
import app.insets.InsetsListener;
import app.insets.InsetsState;
import app.playback.PlayerEvents;
import app.playback.PlayerState;
import app.player.PlayerConstants;

public final class MultiCallbackAdapter implements com.google.firebase.storage.r_2.a_2, InsetsListener, com.mbridge.msdk.config.component.info.provider.listener.a_2, Config2.OnProgressListener, Config2.ConfigListener {
    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a_2.a((com.mbridge.msdk.config.component.info.provider.a_2) this.target, map);
    }

    @Override
    public void d(Object obj, Object obj2) {
        com.google.firebase.storage.q_2.c.a((com.google.firebase.storage.p_2) this.target);
        ((OnFailureListener) obj).onFailure(((com.google.firebase.storage.p_2.a_2) obj2).getError());
    }

    @Override
    public InsetsState onApplyInsets(View view, InsetsState insetsState) {
        return com.vungle.ads.internal.ui.a_2.a((com.vungle.ads.internal.ui.a_2) this.target, view, insetsState);
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEvents.EventListener) obj).onMediaMetadataChanged(((PlayerConstants.PlayerWrapperHandler) this.target).outer.mediaMetadata);
    }

    @Override
    public void onComplete(Object obj, PlayerState playerState) {
        int flags = PlayerConstants.CLASS_FLAGS;
        ((PlayerEvents.EventListener) obj).onEvents(((PlayerConstants) this.target).player, new PlayerEvents.PlayerEventsPayload(playerState));
    }
}
