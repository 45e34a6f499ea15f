package photoeditor.backgrounderaser.cutandpastephotos.ad;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdHolder;

public final class BannerCardAd$loadAndShow$2 implements DefaultLifecycleObserver {
    public final AppCompatActivity activity;

    public BannerCardAd$loadAndShow$2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // This observer is passed to the activity lifecycle's removeObserver before the shared ad reference is
        // cleared.
        this.activity.getLifecycle().removeObserver(this);
        AdHolder.instance.current = null;
    }
}
