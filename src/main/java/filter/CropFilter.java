package filter;

import android.graphics.Bitmap;

/**
 * A crop given as fractions of the picture: left, top, width and height each in 0..1, with the
 * cropped aspect ratio. imageWidth is the width of the picture it was chosen on, when known.
 */
public class CropFilter {
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final float ratio;
    public int imageWidth;

    public CropFilter(float left, float top, float width, float height, float ratio) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
    }

    /** The part of [bitmap] this crop keeps, or null when there is no usable bitmap. */
    public Bitmap process(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        int x = Math.round(left * bitmap.getWidth());
        int y = Math.round(top * bitmap.getHeight());
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(width * bitmap.getWidth())));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(height * bitmap.getHeight())));
        x = Math.min(x, bitmap.getWidth() - 1);
        y = Math.min(y, bitmap.getHeight() - 1);
        return Bitmap.createBitmap(bitmap, x, y, w, h).copy(Bitmap.Config.ARGB_8888, true);
    }
}
