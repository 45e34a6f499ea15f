package app.cutout;

import android.view.MotionEvent;
import android.view.View;

public final class DragDistanceListener implements View.OnTouchListener {

    public final ImageChooseFragment state;

    public DragDistanceListener(ImageChooseFragment ImageChooseFragment) {
        this.state = ImageChooseFragment;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        Integer action = motionEvent != null ? motionEvent.getAction() : null;

        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action != null && action == MotionEvent.ACTION_UP) {
                state.zoomScale = Math.abs(motionEvent.getY() - state.touchOffsetX);
            }
        } else {
            state.touchOffsetX = motionEvent.getY();
        }
        return false;
    }
}
