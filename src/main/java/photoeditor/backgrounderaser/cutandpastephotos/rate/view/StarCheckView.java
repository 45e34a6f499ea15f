package photoeditor.backgrounderaser.cutandpastephotos.rate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One star of the rate dialog: a filled yellow star when checked, a grey one when not. Checking
 * gives it a short pop.
 */
public class StarCheckView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private boolean checked;

    public StarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {
        if (checked == check) {
            return;
        }
        checked = check;
        if (check) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
        invalidate();
    }

    public boolean isCheck() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(getWidth(), getHeight()) / 2f;
        float inner = outer * 0.4f;
        starPath.reset();
        // Ten points, alternating outer and inner radius, starting at the top.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        paint.setColor(checked ? 0xFFFFC107 : 0xFFCCCCCC);
        canvas.drawPath(starPath, paint);
    }
}
