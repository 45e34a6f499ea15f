package drawing;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The path of one finger stroke: a smooth curve through the touched points (quadratic segments
 * through the midpoints), with the brush size and kind it was drawn with.
 */
public class TouchPath extends Path {
    private final List<PointF> points = new ArrayList<>();
    private float strokeSize;
    private int strokeType;

    public TouchPath(Context context) {
        super();
    }

    public void addPoint(PointF point) {
        if (points.isEmpty()) {
            moveTo(point.x, point.y);
            // A zero-length segment, so a single tap still draws a round dot.
            lineTo(point.x, point.y);
        } else {
            PointF last = points.get(points.size() - 1);
            quadTo(last.x, last.y, (last.x + point.x) / 2f, (last.y + point.y) / 2f);
        }
        points.add(point);
    }

    public List<PointF> getPoints() {
        return points;
    }

    public float getStrokeSize() {
        return strokeSize;
    }

    public void setStrokeSize(float size) {
        strokeSize = size;
    }

    public void setStrokeType(int type) {
        strokeType = type;
    }
}
