package photoeditor.backgrounderaser.cutandpastephotos.rate.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The glow over the rate dialog's header: its image pulses between faint and full while shown. */
public class StarShiningView extends AppCompatImageView {
    private final ObjectAnimator shine;

    public StarShiningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shine = ObjectAnimator.ofFloat(this, "alpha", 0.3f, 1f);
        shine.setDuration(800);
        shine.setRepeatCount(ValueAnimator.INFINITE);
        shine.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shine.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        shine.cancel();
        super.onDetachedFromWindow();
    }
}
