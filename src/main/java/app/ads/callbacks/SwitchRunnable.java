package app.ads.callbacks;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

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
        }
    }
}
