package photoeditor.backgrounderaser.cutandpastephotos.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full-screen preview of a picture. orgBitmap is the one shown, fitted inside the view and
 * centred; previewBitmap holds the picture decoded from a path before it is shown.
 */
public class PreviewView extends View {
    private Bitmap orgBitmap;
    private Bitmap previewBitmap;
    private final Matrix drawMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getOrgBitmap() {
        return orgBitmap;
    }

    public void setOrgBitmap(Bitmap bitmap) {
        orgBitmap = bitmap;
        invalidate();
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        previewBitmap = bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = orgBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
    }
}
