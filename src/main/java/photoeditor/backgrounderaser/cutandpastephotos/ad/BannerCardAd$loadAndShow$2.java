package photoeditor.backgrounderaser.cutandpastephotos.ad;

import androidx.appcompat.app.c_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.o_2;

import ads.AdHolder;

public final class BannerCardAd$loadAndShow$2 implements d_2 {
    public final c_2 activity;

    public BannerCardAd$loadAndShow$2(c_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void c(o_2 owner) {
        // This observer is passed to the activity lifecycle's c before the shared ad reference is
        // cleared.
        this.activity.getLifecycle().c(this);
        AdHolder.instance.current = null;
    }
}
