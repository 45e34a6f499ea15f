/*
 * Shows a bitmap under a dimmed mask with an undimmed crop window, and lets the user drag the
 * window's edges or corners and pinch to zoom the image. All geometry lives in shared rects and
 * matrices. mImageRect is the bitmap in its own pixels, mImageMatrix maps it into view
 * coordinates, mCropRect is the window in view coordinates, and mOverlayRect is the area the
 * window is fitted and centred into. The inverse of mImageMatrix turns the window back into image
 * pixels (mCropImageRect), which is what listeners and getCropFilter see. Ratio changes and
 * finger-up run a matrix animator and a window animator together, so the image and the window move
 * as one.
 */
package photoeditor.backgrounderaser.cutandpastephotos.editorview.crop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import anim.CropAnimatorListener;
import anim.MatrixEvaluator;
import anim.RectFEvaluator;
import dimen.DimenUtils;
import enums.EnumOrdinals;
import filter.CropFilter;
import gesture.OnScaleListener;
import gesture.ScaleDetector;
import gesture.TouchGestureDetector;
import photoeditor.backgrounderaser.cutandpastephotos.R;

public class CropEditorView extends View {
    // 动画时长
    private static final int ANIMATION_DURATION = 150;

    // 触摸模式
    private static final int TOUCH_MODE_IDLE = 1;
    /**
     * Set by CropTouchHandler when a down event lands within mTouchSlop of a crop edge; while it
     * is set, move events resize the window instead of being ignored by the handler.
     */
    private static final int TOUCH_MODE_RESIZE = 2;
    /**
     * Set by GestureCallback.onScale for the rest of a pinch; onScaleEnd replaces it with
     * TOUCH_MODE_SKIP.
     */
    private static final int TOUCH_MODE_SCALE = 3;
    /**
     * Set on a down event outside mCropScreenRect, and again when a drag or pinch finishes.
     */
    private static final int TOUCH_MODE_SKIP = 6;

    /**
     * Lookup table from touch-mode ordinal to switch branch, built on first use by
     * getEventStateSwitchesValues and then shared by all instances.
     */
    public static int[] sEventStateSwitchesValues;

    /**
     * May be null; onDraw, onMeasure and getCropFilter each test it before use, and setBitmap
     * keeps mImageRect in step with it.
     */
    public Bitmap mBitmap;
    /**
     * Scratch matrix reused by setAspectRatio and by finger-up in CropTouchHandler to hold a scale
     * or rect-to-rect fit; its contents only mean something within one of those calls.
     */
    public final Matrix mScaleMatrix = new Matrix();

    // 计算屏幕到图像的逆矩阵
    public final Matrix mInvertMatrix = new Matrix();

    // canvas的偏移矩阵
    public final Matrix mCanvasMatrix = new Matrix();

    // 图像到屏幕的转换矩阵
    public final Matrix mImageMatrix = new Matrix();

    // 缓存矩阵
    public final Matrix mTempMatrix = new Matrix();

    // 缓存矩阵
    public final Matrix mSavedMatrix = new Matrix();

    /**
     * Draws the full bitmap underneath the mask; the copy inside the crop window is drawn again
     * with mOverlayPaint.
     */
    public final Paint mBitmapPaint;

    /**
     * Shared by the crop fill and the offscreen layer in onDraw; its xfermode is switched to
     * SRC_ATOP and back to null within each draw, so it must stay null between frames.
     */
    public final Paint mOverlayPaint;

    /**
     * Stretched over the crop rect grown by mHandleInclude on every side, so the frame graphic
     * sits just outside the window.
     */
    public final Drawable mHandle;

    // 遮罩颜色
    public final int mMaskColor;

    private final PorterDuffXfermode mXferModeSrc = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public int mStrokeWidth;
    /**
     * Gap in pixels (20 dp) between the view bounds and the default overlay that onLayout builds;
     * the bottom gap is twice this value.
     */
    public final int mHandleInset;
    /**
     * Half-width in pixels (25 dp) of the band around each crop edge that counts as grabbing it,
     * used by isNearEdge and the band tests in handleTouch.
     */
    public final int mTouchSlop;
    /**
     * Lower bound in pixels (40 dp) for getTouchSlop, the smallest window side a drag may leave.
     */
    public final int mMinTouchSize;
    /**
     * How far in pixels (6 dp plus one) the handle drawable extends beyond the crop rect on each
     * side.
     */
    public final int mHandleInclude;
    /**
     * Image bounds after the trial zoom in setAspectRatio, expressed in image space; computeOffset
     * checks the new window against it.
     */
    public final RectF mScaledBounds = new RectF();
    /**
     * View bounds with origin 0,0, filled in onLayout only while the overlay is still empty; drags
     * clamp crop edges to it.
     */
    public final Rect mLayoutRect = new Rect();
    /**
     * Bitmap bounds in its own pixels; setBitmap writes right and bottom from the bitmap size, and
     * left and top keep their initial 0.
     */
    public final RectF mImageRect = new RectF();
    /**
     * Integer bounds for the handle drawable, recomputed on every draw.
     */
    public final Rect mHandleRect = new Rect();
    /**
     * Trial window for fixed-ratio drags; it is copied into mCropRect only if its image-space
     * version stays inside mImageRect.
     */
    public final RectF mTempCropRect = new RectF();
    /**
     * The image's current on-screen bounds, recomputed on each free-ratio drag step as the outer
     * limit for the moved edges.
     */
    public final RectF mDisplayRect = new RectF();
    /**
     * Integer rect enclosing mDisplayRect, used to widen it slightly when float rounding leaves
     * the window just outside.
     */
    public final Rect mRoundedRect = new Rect();
    /**
     * The crop window in view coordinates: drawn, dragged, animated and fitted into mOverlayRect;
     * everything else is derived from it and mImageMatrix.
     */
    public final RectF mCropRect = new RectF();
    /**
     * The crop window in bitmap pixels, i.e. mCropRect mapped through the inverse of mImageMatrix;
     * it is recomputed before each notifyCropChanged call.
     */
    public final RectF mCropImageRect = new RectF();
    /**
     * onTouchEvent only lets a gesture start in the idle mode when the down point lies inside this
     * rect.
     */
    public final RectF mCropScreenRect = new RectF();
    // 可编辑区域
    public final RectF mOverlayRect = new RectF();
    /**
     * The four animation fields are created on first use by setWindowAnimation, setMatrixAnimation
     * and startAnimatorSet, then reused with new end values on each call.
     */
    public ValueAnimator mWindowAnimator;
    public ValueAnimator mMatrixAnimator;
    public PropertyValuesHolder mMatrixPvhValues;
    public PropertyValuesHolder mWindowPvhValues;
    public AnimatorSet mAnimatorSet;
    // 动画结束后提交裁剪区域
    public final Animator.AnimatorListener mMatrixAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public final void onAnimationStart(Animator animator) {

        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            commitCropArea();
        }

        @Override
        public final void onAnimationCancel(Animator animator) {

        }

        @Override
        public final void onAnimationRepeat(Animator animator) {

        }
    };
    // 改变裁剪块
    public final ValueAnimator.AnimatorUpdateListener mWindowPvhUpdaterListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            RectF window = (RectF) mWindowAnimator.getAnimatedValue();
            mCropRect.set(window);
            invalidate();
        }
    };
    // 改变图像矩阵
    public final ValueAnimator.AnimatorUpdateListener mMatrixPvhUpdaterListener =
            new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mImageMatrix.set((Matrix) mMatrixAnimator.getAnimatedValue());
                    invalidate();
                }
            };
    /**
     * Callers of notifyCropChanged check this for null first; commitCropArea and the touch paths
     * skip reporting while it is unset.
     */
    public CropAreaChangeListener mCropAreaListener;

    /**
     * 最小的裁剪尺寸 单位：像素
     */
    public int mMinCropSize = 50;
    /**
     * Optional; when set, notifyCropChanged maps mCropImageRect through it into mSaveRect before
     * calling the listener.
     */
    public Matrix mSaveMatrix;

    /**
     * 固定宽高比
     */
    public float mRatioX, mRatioY;

    /**
     * Receives events in the second and third branches of onTouchEvent's switch and must be
     * assigned before those branches are reached.
     */
    public CropTouchHandler mTouchHandler;

    /**
     * 手势处理
     */
    public TouchGestureDetector mGestureCallback;

    /**
     * Receives events in the second, third and fourth branches of onTouchEvent's switch; in the
     * third the handler sees the event first and then the code falls through to this one.
     */
    public ScaleDetector mTouchController;

    /**
     * 是否启用手势处理
     */
    public boolean mEnableTouch = true;

    /**
     * 裁剪区域是否有修改
     */
    public boolean mCropChanged = false;

    /**
     * 当前触摸模式
     */
    public int mTouchMode = TOUCH_MODE_IDLE;
    /**
     * 触摸相对移动位置
     */
    public final PointF mTouchOffset = new PointF();

    /**
     * Output of mapping mCropImageRect through mSaveMatrix in notifyCropChanged; it is overwritten
     * on each call.
     */
    public final RectF mSaveRect = new RectF();

    public CropEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
                | Paint.DITHER_FLAG);
        mBitmapPaint.setColor(context.getColor(R.color.bm));

        mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        handlePaint.setStrokeWidth(mStrokeWidth);
        handlePaint.setColor(0xFFFFFFFF);
        handlePaint.setStyle(Paint.Style.STROKE);
        // Removes any background drawable, so onDraw alone paints the view's content.
        setBackground(null);

        mHandle = context.getDrawable(R.drawable.f6);

        mMaskColor = context.getColor(R.color.bd);

        // The dp values below are converted to pixels once here; later layout or touch code reads
        // them and never recomputes them.
        mStrokeWidth = DimenUtils.dpToPx(context, 0.5f);
        mHandleInset = DimenUtils.dpToPx(context, 20f);

        mTouchSlop = DimenUtils.dpToPx(context, 25f);
        mMinTouchSize = DimenUtils.dpToPx(context, 40f);
        mHandleInclude = DimenUtils.dpToPx(context, 6f) + 1;
    }

    /**
     * Returns how many times src is too large to fit in dst, taking the worse axis, and 1 when src
     * already fits. Example: dst 100×100 and src 150×120 give max(1.5, 1.2) = 1.5. Callers either
     * preScale the image matrix by it, which enlarges the image until the window fits inside, or
     * use its reciprocal to shrink a rect into dst.
     */
    public static float getScale(RectF dst, RectF src) {
        float scale = 1;
        if (src.width() > dst.width()) {
            scale = src.width() / dst.width();
        }
        if (src.height() > dst.height()) {
            scale = Math.max(scale, src.height() / dst.height());
        }
        return scale;
    }

    // 触摸模式到分支序号的映射表
    private static int[] getEventStateSwitchesValues() {
        // The table is built once and cached in the static field; later calls return the same
        // array.
        int[] values = sEventStateSwitchesValues;
        if (values != null) {
            return values;
        }
        // The array length comes from EnumOrdinals.values(6). Entries not set below stay 0, and 0
        // and 5 have no case in onTouchEvent, so those ordinals reach its default branch and
        // return false.
        int[] table = new int[EnumOrdinals.values(6).length];
        table[4] = 1;
        table[0] = 2;
        table[1] = 3;
        table[2] = 4;
        table[5] = 5;
        table[3] = 6;
        sEventStateSwitchesValues = table;
        return table;
    }


    /**
     * Writes into pointF how far rectF2 sticks out of rectF on each axis: negative past left or
     * top, positive past right or bottom, and 0 on an axis that fits. Callers preTranslate the
     * image matrix by this offset, which shifts the image-space window by minus the offset and so
     * back inside. Example: bounds 0..100 and window left -10 give x = -10, and the window's new
     * image-space left is -10 - (-10) = 0. Only one side per axis is measured, with top checked
     * before bottom and left before right.
     */
    public static void computeOffset(RectF rectF, RectF rectF2, PointF pointF) {
        // 如果裁剪区域在边界内，偏移为0
        if (rectF.contains(rectF2)) {
            pointF.x = 0;
            pointF.y = 0;
            return;
        }

        float deltaY = 0.0f;
        // 上边或下边超出
        if (rectF2.top < rectF.top) {
            // Top overflow is measured first; if the window is taller than the bounds, only this
            // side is used and the bottom overflow is ignored.
            deltaY = rectF2.top - rectF.top;
        } else if (rectF2.bottom > rectF.bottom) {
            deltaY = rectF2.bottom - rectF.bottom;
        }

        float deltaX = 0.0f;
        if (rectF2.left < rectF.left) {
            deltaX = rectF2.left - rectF.left;
        } else if (rectF2.right > rectF.right) {
            deltaX = rectF2.right - rectF.right;
        }
        pointF.x = deltaX;
        pointF.y = deltaY;
    }

    /**
     * Zero for both arguments switches to a free ratio. Two non-zero values reshape the window to
     * that ratio and animate the image and the window into the overlay. Any other pair is only
     * stored in mRatioX and mRatioY, with no redraw.
     */
    public final void setAspectRatio(float width, float height) {

        // Running animations are ended first, not cancelled, so mImageMatrix and mCropRect hold
        // their final values before the new target is computed.
        if (mWindowAnimator != null && mWindowAnimator.isStarted()) {
            mWindowAnimator.end();
        }

        if (mMatrixAnimator != null && mMatrixAnimator.isStarted()) {
            mMatrixAnimator.end();
        }

        if (mAnimatorSet != null && mAnimatorSet.isStarted()) {
            mAnimatorSet.end();
        }

        mRatioX = width;
        mRatioY = height;
        // 固定宽高比
        if (width != 0 && height != 0) {
            // Starts from the whole image fitted into the overlay, discarding any earlier zoom and
            // crop.
            resetMatrices();
            PointF offset = mTouchOffset;
            // 新的裁剪区域
            RectF nextCrop;
            RectF visibleArea;
            Matrix startMatrix;
            Matrix nextMatrix;

            // Both copies start from the freshly reset matrix: startMatrix is the animation's
            // start, and nextMatrix is built up into its end.
            startMatrix = new Matrix(mImageMatrix);
            visibleArea = mImageRect;
            nextCrop = mCropRect;
            nextMatrix = new Matrix(mImageMatrix);

            // 获得当前裁剪区域的长宽比
            float cropAspectRatio = nextCrop.width() / nextCrop.height();
            // 获得预设裁剪区域的长宽比
            float aspectRatio = width / height;
            RectF targetCrop = new RectF(nextCrop);
            // 计算预设裁剪区域
            if (cropAspectRatio > aspectRatio) {
                // 按预设比例扩展高度
                float extra = targetCrop.width() / aspectRatio - targetCrop.height();
                float half = extra / 2;
                targetCrop.top = targetCrop.top - half;
                targetCrop.bottom = targetCrop.bottom + half;
            } else {
                // 按预设比例扩展宽度
                float extra = targetCrop.height() * aspectRatio - targetCrop.width();
                float half = extra / 2;
                targetCrop.left = targetCrop.left - half;
                targetCrop.right = targetCrop.right + half;
            }

            Matrix scaleMatrix = new Matrix();
            // Example: overlay 400×400 and target 300×450 give getScale = 450/400 = 1.125, so the
            // target shrinks about its centre by 1/1.125 to about 266.7×400 and fits.
            if (!mOverlayRect.contains(targetCrop)) {
                // 如果targetCrop超出可编辑区域，把它缩小到区域内
                float scale = 1.0f / getScale(mOverlayRect, targetCrop);
                scaleMatrix.postScale(scale, scale, targetCrop.centerX(), targetCrop.centerY());
                scaleMatrix.mapRect(targetCrop);
            }

            // 屏幕区域到图像区域的矩阵
            Matrix startInverseMatrix = mInvertMatrix;
            // Inverts into the shared mInvertMatrix, which is overwritten here; no other code
            // reads it while this method runs.
            startMatrix.invert(startInverseMatrix);
            // 新裁剪区域在图像上的位置
            RectF nextVirtualCrop = mCropImageRect;
            startInverseMatrix.mapRect(nextVirtualCrop, targetCrop);

            // If the target is larger than the image in image pixels, this factor (at least 1)
            // zooms the image about the target's centre until the image covers it.
            float imageScale = getScale(visibleArea, nextVirtualCrop);

            nextMatrix.preScale(imageScale, imageScale, nextVirtualCrop.centerX(), nextVirtualCrop.centerY());

            // 缩放矩阵
            Matrix scaleMatrix2 = mScaleMatrix;
            // Holds the same zoom as the preScale above, this time in image space, so that the
            // zoomed image bounds can be computed and checked against the target.
            scaleMatrix2.setScale(imageScale, imageScale, nextVirtualCrop.centerX(), nextVirtualCrop.centerY());
            RectF scaleBounds = mScaledBounds;
            scaleMatrix2.mapRect(scaleBounds, visibleArea);

            // 裁剪区域不能超出缩放后的图像
            computeOffset(scaleBounds, nextVirtualCrop, offset);
            // Pre-translating by the overflow moves the image so the target no longer hangs over
            // any image edge.
            nextMatrix.preTranslate(offset.x, offset.y);

            // 把裁剪区域居中放入可编辑区域
            scaleMatrix2.setRectToRect(targetCrop, mOverlayRect, Matrix.ScaleToFit.CENTER);
            nextMatrix.postConcat(scaleMatrix2);
            scaleMatrix2.mapRect(targetCrop);

            // Marks the crop as modified so that the next commitCropArea reports it to the
            // listener.
            mCropChanged = true;

            // Passes a copy because nextCrop is mCropRect itself, which the window animator
            // overwrites on every frame.
            setWindowAnimation(new RectF(nextCrop), targetCrop);
            setMatrixAnimation(startMatrix, nextMatrix, false);
            // The animator set is built only on the first call. Later calls reuse it with the same
            // two animators, which setMatrixAnimation and setWindowAnimation have just given new
            // end values.
            startAnimatorSet(mMatrixAnimator, mWindowAnimator, new CropAnimatorListener(this));
            mAnimatorSet.start();
        } else if (width == 0 && height == 0) {
            // 自由选区
            resetMatrices();
            invalidate();
        }
    }

    // Fits the crop area to image boundaries
    public final void fitCropToBounds(RectF rect, boolean needAnimation) {
        Matrix invertimageMatrix = new Matrix();
        Matrix currentimageMatrix = mImageMatrix;
        currentimageMatrix.invert(invertimageMatrix);

        RectF realCrop = new RectF();
        invertimageMatrix.mapRect(realCrop, rect);
        RectF currentImageRect = mImageRect;

        // 如果原图不包含裁剪区域，调整图像矩阵
        if (!currentImageRect.contains(realCrop)) {
            Matrix startMatrix = new Matrix(currentimageMatrix);
            Matrix endMatrix = new Matrix(currentimageMatrix);
            // Scale image to fit inside to frame
            if (realCrop.width() > currentImageRect.width() || realCrop.height() > currentImageRect
                    .height()) {
                float scale = getScale(currentImageRect, realCrop);
                endMatrix.preScale(scale, scale, realCrop.centerX(), realCrop.centerY());
            }

            // Translate image to fit inside to the frame
            endMatrix.invert(invertimageMatrix);
            invertimageMatrix.mapRect(realCrop, rect);
            // 如果裁剪区域不在图像中，应该自动移动回来
            if (!currentImageRect.contains(realCrop)) {
                PointF offset = new PointF();
                computeOffset(currentImageRect, realCrop, offset);
                endMatrix.preTranslate(offset.x, offset.y);
            }
            if (needAnimation) {
                setMatrixAnimation(startMatrix, endMatrix, true);
                mMatrixAnimator.start();
            } else {
                currentimageMatrix.set(endMatrix);
                commitCropArea();
                invalidate();
            }
        } else {
            commitCropArea();
        }
    }

    /**
     * Requires a non-null mCropAreaListener. It reads mCropImageRect as it stands, so callers
     * refresh that rect from mCropRect first, and it applies mSaveMatrix to it when one is set.
     */
    public final void notifyCropChanged() {
        Matrix oldScaleMatrix = mSaveMatrix;
        RectF cropImageRect = mCropImageRect;
        if (oldScaleMatrix == null) {
            mCropAreaListener.onCropAreaChanged();
        } else {
            RectF oldcropRect = mSaveRect;
            oldScaleMatrix.mapRect(oldcropRect, cropImageRect);
            Math.round(oldcropRect.width());
            Math.round(oldcropRect.height());
            mCropAreaListener.onCropAreaChanged();
        }
    }

    /**
     * Does nothing unless a change is pending and a listener is set. Clearing mCropChanged
     * afterwards means repeated calls report one change only once.
     */
    public final void commitCropArea() {
        // 如果裁剪区域有修改，通知监听者更新

        if (mCropChanged && mCropAreaListener != null) {
            Matrix imageoMatrix = mImageMatrix;
            Matrix inverseMatrix = mInvertMatrix;
            imageoMatrix.invert(inverseMatrix);
            RectF newCropRect =
                    mCropRect;
            // 算出裁剪区域在图像上的位置
            inverseMatrix.mapRect(mCropImageRect, newCropRect);
            notifyCropChanged();
            mCropChanged = false;
        }
    }

    /**
     * A cancel leaves mImageMatrix at the last animated frame rather than jumping to the end
     * value.
     */
    public final void cancelMatrixAnimation() {
        if (mMatrixAnimator != null && mMatrixAnimator.isStarted()) {
            mMatrixAnimator.cancel();
        }
    }

    // 重新计算图像矩阵
    public final void resetMatrices() {

        Matrix imageMatrix = mImageMatrix;
        RectF imageRect = mImageRect;
        RectF overlayRect = mOverlayRect;

        // 计算图像区域到可编辑区域的矩阵
        imageMatrix.setRectToRect(imageRect, overlayRect, Matrix.ScaleToFit.CENTER);

        mTempMatrix.setRectToRect(imageRect, overlayRect, Matrix.ScaleToFit.CENTER);

        // 把整张图像变换到可编辑区域中，记录到mCropRect中
        imageMatrix.mapRect(mCropRect, imageRect);

        // 保存矩阵方便reset
        mSavedMatrix.set(imageMatrix);
    }

    // 获得归一化的裁剪参数
    public CropFilter getCropFilter() {
        Matrix currentImageMatrix = mImageMatrix;
        Matrix invertedImageMatrix = mInvertMatrix;
        currentImageMatrix.invert(invertedImageMatrix);
        RectF realCr = mCropImageRect;
        // 可视区域到图像区域的转换
        invertedImageMatrix.mapRect(realCr, mCropRect);
        float ratio = 0;
        // 宽高不能为0
        if (realCr.isEmpty()) {
            return null;
        } else {
            ratio = realCr.width() / realCr.height();
        }
        float left, top, width, height;
        // 在原图上的裁剪区域
        RectF originRect = mImageRect;
        float originWidth = originRect.width();
        float originHeight = originRect.height();
        left = Math.max(0, Math.min(1f, realCr.left / originWidth));
        top = Math.max(0, Math.min(1f, realCr.top / originHeight));
        width = Math.max(0, Math.min(1f, realCr.width() / originWidth));
        height = Math.max(0, Math.min(1f, realCr.height() / originHeight));

        // 一些偏移修正
        if (left + width > 1) {
            left = 1 - width;
        }
        if (top + height > 1) {
            top = 1 - height;
        }

        CropFilter filter = new CropFilter(left, top, width, height, ratio);
        // 边界检测
        boolean available =
                mBitmap != null && !mBitmap.isRecycled() && mBitmap.getWidth() > 0 && mBitmap
                        .getHeight() > 0;
        if (available) {
            filter.imageWidth = mBitmap.getWidth();
        }
        return filter;
    }

    /**
     * 图像在屏幕上的区域
     */
    public RectF getSampleSize() {
        RectF sampleRect = new RectF(mImageRect);
        mImageMatrix.mapRect(sampleRect);
        return sampleRect;
    }

    /**
     * The set is created only on the first call and keeps the animators passed then. A non-null
     * listener replaces all earlier listeners on the set. Null leaves any listener from an earlier
     * call attached, so the finger-up animation still runs the CropAnimatorListener installed by
     * setAspectRatio.
     */
    public final void startAnimatorSet(ValueAnimator valueAnimator, ValueAnimator windowAnimator, CropAnimatorListener listener) {
        // 首次使用时创建动画集合
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.playTogether(valueAnimator, windowAnimator);
        }

        mAnimatorSet.setDuration(ANIMATION_DURATION);
        if (listener != null) {
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.addListener(listener);
        }
    }

    /**
     * The animator and its PropertyValuesHolder are created once and then only receive new
     * endpoints. removeAllListeners clears AnimatorListeners only, not the update listener, so
     * frames keep driving mImageMatrix through mMatrixPvhUpdaterListener.
     */
    public final void setMatrixAnimation(Matrix startMatrix, Matrix nextMatrix, boolean addListener) {
        if (mMatrixAnimator == null) {
            mMatrixAnimator = new ValueAnimator();
            mMatrixPvhValues = PropertyValuesHolder.ofObject("matrix", new MatrixEvaluator(), startMatrix,
                    nextMatrix);
            mMatrixAnimator.setObjectValues(mMatrixPvhValues);
            mMatrixAnimator.addUpdateListener(mMatrixPvhUpdaterListener);
        }
        if (addListener) {
            mMatrixAnimator.addListener(mMatrixAnimatorListener);
        } else {
            mMatrixAnimator.removeAllListeners();
        }
        mMatrixPvhValues.setObjectValues(startMatrix, nextMatrix);
        mMatrixAnimator.setDuration(ANIMATION_DURATION);
        mMatrixAnimator.setValues(mMatrixPvhValues);
    }

    /**
     * The window animator is created once with its update listener. Each call replaces the
     * endpoints on the shared holder and reapplies it, so a running window animation should be
     * ended before this is called.
     */
    public final void setWindowAnimation(RectF startCrop, RectF nextCrop) {
        // 改变动画
        if (mWindowAnimator == null) {
            mWindowAnimator = new ValueAnimator();
            mWindowPvhValues =
                    PropertyValuesHolder.ofObject("window", new RectFEvaluator(), startCrop, nextCrop);
            mWindowAnimator.addUpdateListener(mWindowPvhUpdaterListener);

        }
        mWindowAnimator.setDuration(ANIMATION_DURATION);
        mWindowPvhValues.setObjectValues(startCrop, nextCrop);
        mWindowAnimator.setValues(mWindowPvhValues);
    }

    //  Draws the bitmap
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mCanvasMatrix is applied before any drawing, so every rect below is in the same view
        // coordinates as mCropRect.
        canvas.concat(mCanvasMatrix);
        Paint paint = mOverlayPaint;
        paint.setColor(getResources().getColor(R.color.bm));
        RectF cropRect = mCropRect;

        canvas.drawRect(cropRect, paint);
        // Draw bitmap
        Bitmap bitmap = mBitmap;
        boolean bitmapIsValid =
                bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight
                        () > 0;
        Matrix imageMatrix = mImageMatrix;
        if (bitmapIsValid) {
            canvas.drawBitmap(bitmap, imageMatrix, mBitmapPaint);
        }

        // Draw overlay
        canvas.drawColor(mMaskColor);

        // The layer isolates SRC_ATOP: its destination is only the crop rect drawn next, so the
        // bitmap lands inside the window instead of on the whole canvas.
        final int modalLayer = canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRect(cropRect, paint);

        // Draw the bitmap only inside the crop area
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        if (bitmapIsValid) {
            canvas.drawBitmap(bitmap, imageMatrix, paint);
        }

        // Resets the paint before the layer is restored, so the composite and the next frame's
        // crop fill draw normally.
        paint.setXfermode(null);
        canvas.restoreToCount(modalLayer);


        // Math.round is applied to each outset edge because Drawable bounds are integers.
        int l = Math.round(cropRect.left - mHandleInclude);
        int t = Math.round(cropRect.top - mHandleInclude);
        int r = Math.round(cropRect.right + mHandleInclude);
        int b = Math.round(cropRect.bottom + mHandleInclude);
        Rect handle = mHandleRect;
        handle.set(l, t, r, b);
        // Draw handle
        Drawable handleDrawable = mHandle;
        handleDrawable.setBounds(handle);
        handleDrawable.draw(canvas);

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 可编辑区域还没有设置时，根据布局计算
        RectF overlayRect = mOverlayRect;
        if (overlayRect.isEmpty()) {
            Rect layout = mLayoutRect;
            layout.left = 0;
            layout.top = 0;
            layout.right = right - left;
            layout.bottom = bottom - top;

            int handleInset = mHandleInset;
            // 编辑区域比布局稍微窄小
            overlayRect.left = (float) layout.left + handleInset;
            overlayRect.top = (float) layout.top + handleInset;
            overlayRect.right = (float) layout.right - handleInset;
            overlayRect.bottom = (float) layout.bottom - handleInset * 2;
            resetMatrices();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算需要的UI大小
        int right = getPaddingLeft() + getPaddingRight();
        int bottom = getPaddingTop() + getPaddingBottom();

        if (mBitmap != null) {
            int w = mBitmap.getWidth();
            right += w;
        }
        if (mBitmap != null) {
            int h = mBitmap.getHeight();
            bottom += h;
        }
        setMeasuredDimension(
                resolveSizeAndState(Math.max(right, getSuggestedMinimumWidth()), widthMeasureSpec, 0),
                resolveSizeAndState(Math.max(bottom, getSuggestedMinimumHeight()), heightMeasureSpec, 0));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mEnableTouch) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchMode = TOUCH_MODE_IDLE;
            if (!mCropScreenRect.contains(event.getX(), event.getY())) {
                mTouchMode = TOUCH_MODE_SKIP;
            }
        }
        // Branch 1 consumes the event. Branch 2 stops the fit animation and feeds all three
        // helpers. Branch 3 feeds the touch handler and falls through to branch 4, which feeds the
        // scale detector. Branch 6 feeds only the gesture detector. Anything else returns false,
        // and a false on a down event means the view gets no more events from that gesture.
        switch (getEventStateSwitchesValues()[EnumOrdinals.ordinal(mTouchMode)]) {
            case 1:
                return true;
            case 2: {
                // Cancelling first keeps a running fit animation from overwriting matrix changes
                // made by this gesture.
                cancelMatrixAnimation();
                mTouchHandler.handleTouch(event);
                mGestureCallback.onTouchEvent(event);
                mTouchController.onTouchEvent(event);
                return true;
            }
            case 3: {
                mTouchHandler.handleTouch(event);
            }
            //  falls through
            case 4: {
                mTouchController.onTouchEvent(event);
                return true;
            }
            case 6: {
                mGestureCallback.onTouchEvent(event);
                return true;
            }
            default:
                return false;
        }
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    // 设置要裁剪的bitmap
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        RectF rectF = mImageRect;
        if (bitmap == null) {
            rectF.right = 0;
            rectF.bottom = 0;
        } else {
            rectF.right = bitmap.getWidth();
            rectF.bottom = bitmap.getHeight();
        }
        resetMatrices();
        invalidate();
    }

    /**
     * Values of 5 or less are ignored. The size is in bitmap pixels and is mapped to screen pixels
     * through mImageMatrix in getTouchSlop and onScale.
     */
    public void setCropMinSize(int width) {
        if (width > 5) {
            this.mMinCropSize = width;
        }
    }

    // 设置可编辑区域
    public void setOverlayAlignBounds(RectF overlayAlignBounds) {
        mOverlayRect.set(overlayAlignBounds);
        // 重置矩阵
        resetMatrices();
        invalidate();
    }

    public void setEnableTouch(boolean enable) {
        mEnableTouch = enable;
    }

    public void setOnCropAreaChangeListener(CropAreaChangeListener listener) {
        mCropAreaListener = listener;
    }

    public void setSaveMatrix(Matrix saveMatrix) {
        this.mSaveMatrix = saveMatrix;
    }

    /**
     * Returns the live mCropRect rather than a copy, so changes the caller makes to it change the
     * view's crop.
     */
    public RectF getCroppedSize() {
        return this.mCropRect;

    }

    public float getRotateDegree() {
        return 0;
    }

    /**
     * Has no effect beyond requiring mCropChanged; it throws IllegalStateException while no crop
     * change is pending.
     */
    public void setRotateDegree(int degree) {
        if (!mCropChanged) {
            throw new IllegalStateException("call beginRotate first");
        }
    }

    /**
     * Called with no arguments; implementations read the new crop through getCropFilter,
     * getCroppedSize or mSaveRect.
     */
    public interface CropAreaChangeListener {
        void onCropAreaChanged();
    }

    public final class TouchGestureCallback implements TouchGestureDetector.Listener {
    }

    /**
     * Turns a drag near the crop frame into edge or corner resizing. A fixed ratio keeps the
     * window's proportions, and a free ratio clamps each grabbed edge separately. If the window
     * ends up outside the image, the image is shifted or zoomed so that it covers the window
     * again, and on finger-up both are animated back into the overlay.
     */
    public final class CropTouchHandler {
        // 被拖动的边：1 左，256 右，16 上，4096 下
        public int mEdgeFlags = 0;

        // 上一次触摸位置
        public final PointF mTouchStart = new PointF();
        // 本次移动前的裁剪区域
        public final RectF mStartRect = new RectF();

        /**
         * On a down event it picks the grabbed edges, on a move it resizes the window, and on the
         * primary finger lifting it starts the refit animation; other actions are ignored.
         */
        public void handleTouch(MotionEvent event) {
            int action = event.getAction();
            PointF start = mTouchStart;
            CropEditorView handler = getCropEditorView();
            // 手指按下时判断是否靠近裁剪框的边
            if (action == MotionEvent.ACTION_DOWN) {
                mEdgeFlags = 0;
                float x = event.getX();
                float y = event.getY();
                RectF cropArea = handler.mCropRect;
                int touchSlop = handler.mTouchSlop;
                // Left and right only count when the finger is level with the frame, within the
                // slop band. Left is tested before right, so on a window narrower than twice the
                // slop the left edge wins. A corner sets one horizontal and one vertical bit.
                if (y > cropArea.top - touchSlop && y < cropArea.bottom + touchSlop) {
                    if (isNearEdge(x, cropArea.left)) {
                        mEdgeFlags |= 1;
                    } else if (isNearEdge(x, cropArea.right)) {
                        mEdgeFlags = 256 | mEdgeFlags;
                    }
                }
                if (x > cropArea.left - touchSlop && x < cropArea.right + touchSlop) {
                    if (isNearEdge(y, cropArea.top)) {
                        mEdgeFlags |= 16;
                    } else if (isNearEdge(y, cropArea.bottom)) {
                        mEdgeFlags |= 4096;
                    }
                }
                // With no edge grabbed, the mode stays as onTouchEvent set it and later moves are
                // ignored here.
                if (mEdgeFlags != 0) {
                    handler.mTouchMode = TOUCH_MODE_RESIZE;
                    start.set(event.getX(), event.getY());
                }
                // 拖动裁剪框的边
            } else if (handler.mTouchMode == TOUCH_MODE_RESIZE) {
                Matrix currentImageMatrix = handler.mImageMatrix;
                RectF cropArea = handler.mCropRect;

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // 只处理第一个手指
                    if (event.getActionIndex() == 0) {
                        handler.mCropChanged = true;
                        // Deltas are measured from mTouchStart, which advances by touchOffset
                        // after each move, so any motion not written back to touchOffset counts
                        // again on the next move.
                        float deltaX = event.getX() - start.x;
                        float deltaY = event.getY() - start.y;
                        RectF startRect = mStartRect;
                        // Snapshot of the window before this move, compared at the end to find
                        // which edges really moved.
                        startRect.set(cropArea);

                        Matrix inverseMatrix = handler.mInvertMatrix;
                        RectF cropImageRect = handler.mCropImageRect;
                        RectF imageRect = handler.mImageRect;
                        PointF touchOffset = handler.mTouchOffset;
                        Rect layout = handler.mLayoutRect;
                        PointF offset;
                        if (handler.mRatioX != 0 && handler.mRatioY != 0) {
                            // One bit set means a single edge is dragged; otherwise the drag is
                            // treated as a corner.
                            int numberFace = Integer.bitCount(mEdgeFlags);
                            RectF tempCrop = handler.mTempCropRect;
                            if (numberFace == 1) {
                                // 拖动一条边
                                if (handler.mRatioX == 0 || handler.mRatioY == 0) {
                                    offset = null;
                                } else {
                                    int touchSlop = getTouchSlop();
                                    touchOffset.set(deltaX, deltaY);
                                    tempCrop.set(cropArea);
                                    boolean changed;
                                    if (mEdgeFlags != 1 && mEdgeFlags != 256) {
                                        // 上边或下边
                                        float maxDelta;
                                        // For the top edge the sign is flipped so that positive
                                        // always means growing. Growing is limited by the room
                                        // left in the layout; shrinking is limited by the height
                                        // above the minimum size, and addKeepingSign turns a
                                        // negative limit into 0.
                                        if (mEdgeFlags == 16) {
                                            deltaY = deltaY * -1;
                                            if (deltaY > 0) {
                                                maxDelta = cropArea.top - layout.top;
                                            } else {
                                                maxDelta = addKeepingSign(cropArea.bottom - cropArea.top, -touchSlop);
                                            }
                                        } else if (deltaY > 0) {
                                            maxDelta = layout.bottom - cropArea.bottom;
                                        } else {
                                            maxDelta = addKeepingSign(cropArea.bottom - cropArea.top, -touchSlop);
                                        }

                                        float leftSpace;
                                        float rightSpace;
                                        // Growing uses the free layout room on each side.
                                        // Shrinking gives each side half of the width above the
                                        // minimum.
                                        if (deltaY > 0) {
                                            leftSpace = cropArea.left - layout.left;
                                            rightSpace = layout.right - cropArea.right;
                                        } else {
                                            leftSpace = addKeepingSign(cropArea.right - cropArea.left, -touchSlop) / 2;
                                            rightSpace = leftSpace;
                                        }
                                        // The vertical change is capped both by maxDelta and by
                                        // the height the available width allows at this ratio.
                                        // Example: with a 4:3 ratio and 80 px of side room, the
                                        // cap is 80/4×3 = 60.
                                        float max = Math.min((leftSpace + rightSpace) / handler.mRatioX * handler.mRatioY, maxDelta);
                                        if (Math.abs(deltaY) > max) {
                                            deltaY = (deltaY > 0 ? 1 : -1) * max;
                                        }

                                        // The matching width change is split across both sides
                                        // when each has room for half, or else the tighter side
                                        // takes all its room and the other side takes the rest.
                                        // Example: 4:3 and deltaY 30 give a width of 40; with side
                                        // room 10 and 50 the split is 10 and 30.
                                        float deltaWidth = Math.abs(deltaY) / handler.mRatioY * handler.mRatioX;
                                        float halfDelta = deltaWidth / 2;
                                        if (halfDelta <= leftSpace && halfDelta <= rightSpace) {
                                            rightSpace = halfDelta;
                                            leftSpace = rightSpace;
                                        } else if (leftSpace < rightSpace) {
                                            rightSpace = deltaWidth - leftSpace;
                                        } else {
                                            leftSpace = deltaWidth - rightSpace;
                                        }

                                        // Growing moves the left edge left and the right edge
                                        // right; shrinking does the opposite.
                                        if (deltaY < 0) {
                                            rightSpace *= -1;
                                        } else {
                                            leftSpace *= -1;
                                        }
                                        if (mEdgeFlags == 16) {
                                            deltaY = deltaY * -1;
                                            tempCrop.top += deltaY;
                                        } else {
                                            tempCrop.bottom += deltaY;
                                        }

                                        tempCrop.left += leftSpace;
                                        tempCrop.right += rightSpace;
                                        // 更新裁剪区域
                                        currentImageMatrix.invert(inverseMatrix);
                                        inverseMatrix.mapRect(cropImageRect, tempCrop);

                                        // The trial window is accepted only if it maps inside the
                                        // bitmap. Otherwise mCropRect stays as it was and
                                        // touchOffset keeps the raw delta.
                                        if (!imageRect.contains(cropImageRect)) {
                                            changed = false;
                                        } else {
                                            cropArea.set(tempCrop);
                                            touchOffset.y = deltaY;
                                            changed = true;
                                        }
                                    } else {
                                        // 左边或右边
                                        float maxDelta;
                                        // Mirrors the top/bottom case with the axes swapped: the
                                        // left edge's sign is flipped, and the height change is
                                        // shared between top and bottom.
                                        if (mEdgeFlags == 1) {
                                            deltaX = deltaX * -1;
                                            if (deltaX >= 0) {
                                                maxDelta = cropArea.left - layout.left;
                                            } else {
                                                maxDelta = addKeepingSign(cropArea.right - cropArea.left, -touchSlop);
                                            }
                                        } else if (deltaX >= 0) {
                                            maxDelta = layout.right - cropArea.right;
                                        } else {
                                            maxDelta = addKeepingSign(cropArea.right - cropArea.left, -touchSlop);
                                        }

                                        float topSpace;
                                        float bottomSpace;
                                        if (deltaX > 0) {
                                            topSpace = cropArea.top - layout.top;
                                            bottomSpace = layout.bottom - cropArea.bottom;
                                        } else {
                                            topSpace = addKeepingSign(cropArea.bottom - cropArea.top, -touchSlop) / 2;
                                            bottomSpace = topSpace;
                                        }
                                        float max = Math.min((topSpace + bottomSpace) / handler.mRatioY * handler.mRatioX, maxDelta);
                                        if (Math.abs(deltaX) > max) {
                                            deltaX = (deltaX > 0 ? 1 : -1) * max;
                                        }

                                        float deltaHeight = Math.abs(deltaX) / handler.mRatioX * handler.mRatioY;
                                        float halfDelta = deltaHeight / 2;
                                        if (halfDelta <= topSpace && halfDelta <= bottomSpace) {
                                            topSpace = halfDelta;
                                            bottomSpace = topSpace;
                                        } else if (topSpace < bottomSpace) {
                                            bottomSpace = deltaHeight - topSpace;
                                        } else {
                                            topSpace = deltaHeight - bottomSpace;
                                        }

                                        if (deltaX < 0) {
                                            bottomSpace *= -1;
                                        } else {
                                            topSpace *= -1;
                                        }
                                        if (mEdgeFlags == 1) {
                                            deltaX = deltaX * -1;
                                            tempCrop.left += deltaX;
                                        } else {
                                            tempCrop.right += deltaX;
                                        }

                                        tempCrop.top += topSpace;
                                        tempCrop.bottom += bottomSpace;
                                        // 更新裁剪区域
                                        currentImageMatrix.invert(inverseMatrix);
                                        inverseMatrix.mapRect(cropImageRect, tempCrop);

                                        if (!imageRect.contains(cropImageRect)) {
                                            changed = false;
                                        } else {
                                            cropArea.set(tempCrop);
                                            touchOffset.x = deltaX;
                                            changed = true;
                                        }
                                    }
                                    if (handler.mCropAreaListener != null && changed) {
                                        handler.notifyCropChanged();
                                    }
                                    offset = touchOffset;
                                }
                            } else {
                                // 拖动角，沿宽高比方向移动
                                tempCrop.set(cropArea);
                                int touchSlop2 = getTouchSlop();
                                touchOffset.set(deltaX, deltaY);
                                // Signs are flipped for the top and left corners so that positive
                                // means the window grows outward.
                                float directedY = (mEdgeFlags & 16) != 0 ? deltaY * -1 : deltaY;
                                float directedX = (mEdgeFlags & 1) != 0 ? deltaX * -1 : deltaX;

                                float ratioX = handler.mRatioX;
                                float ratioY = handler.mRatioY;

                                // Projects the drag onto the ratio's diagonal so the window keeps
                                // its proportions. Example: a 3:4 ratio gives unit (0.6, 0.8); a
                                // directed drag of (10, 5) projects to 6 + 4 = 10, giving a move
                                // of (6, 8).
                                float length = (float) Math.sqrt((double) (ratioX * ratioX) + ratioY * ratioY);
                                float unitX = handler.mRatioX / length;
                                float unitY = handler.mRatioY / length;
                                float projection = directedY * unitY + directedX * unitX;
                                float moveX = unitX * projection;
                                float moveY = projection * unitY;
                                float maxX;
                                // Limits per axis: growing uses the layout room beyond the grabbed
                                // edge, and shrinking uses the size above the minimum, never below
                                // 0.
                                if (moveX <= 0) {
                                    maxX = addKeepingSign(cropArea.right - cropArea.left, -touchSlop2);
                                } else if ((mEdgeFlags & 1) != 0) {
                                    maxX = cropArea.left - layout.left;
                                } else {
                                    maxX = layout.right - cropArea.right;
                                }
                                float maxY;
                                if (moveY <= 0) {
                                    maxY = addKeepingSign(cropArea.bottom - cropArea.top, -touchSlop2);
                                } else if ((mEdgeFlags & 16) != 0) {
                                    maxY = cropArea.top - layout.top;
                                } else {
                                    maxY = layout.bottom - cropArea.bottom;
                                }
                                // 超出可移动范围
                                if (Math.abs(moveX) > maxX) {
                                    moveX = maxX * (moveX > 0 ? 1 : -1);
                                    moveY = handler.mRatioY * (moveX / handler.mRatioX);
                                }
                                if (Math.abs(moveY) > maxY) {
                                    moveY = (moveY > 0 ? 1 : -1) * maxY;
                                    moveX = moveY / handler.mRatioY * handler.mRatioX;
                                }
                                // 把被拖动的边移动到新的位置
                                if ((mEdgeFlags & 16) != 0) {
                                    moveY *= -1;
                                    tempCrop.top += moveY;
                                } else if ((mEdgeFlags & 4096) != 0) {
                                    tempCrop.bottom += moveY;
                                }

                                if ((mEdgeFlags & 1) != 0) {
                                    moveX *= -1;
                                    tempCrop.left += moveX;
                                } else if ((mEdgeFlags & 256) != 0) {
                                    tempCrop.right += moveX;
                                }
                                // 更新裁剪区域
                                currentImageMatrix.invert(inverseMatrix);
                                inverseMatrix.mapRect(cropImageRect, tempCrop);

                                // As with a single edge, the corner move is dropped when the trial
                                // window would leave the bitmap.
                                if (imageRect.contains(cropImageRect)) {
                                    cropArea.set(tempCrop);
                                    touchOffset.x = moveX;
                                    touchOffset.y = moveY;
                                    if (handler.mCropAreaListener != null) {
                                        handler.notifyCropChanged();
                                    }
                                }
                                offset = touchOffset;
                            }
                        } else {
                            // 自由比例
                            touchOffset.set(deltaX, deltaY);
                            RectF displayRect = handler.mDisplayRect;
                            currentImageMatrix.mapRect(displayRect, imageRect);

                            int touchSlop2 = getTouchSlop();

                            if ((mEdgeFlags & 1) != 0) {
                                // minDelta stops the left edge from moving past the layout's left
                                // side; maxDelta keeps the width at least getTouchSlop.
                                float minDelta = layout.left - cropArea.left;
                                float maxDelta = addKeepingSign(cropArea.right - cropArea.left, -touchSlop2);
                                if (deltaX < minDelta) {
                                    deltaX = minDelta;
                                } else if (deltaX > maxDelta) {
                                    deltaX = maxDelta;
                                }

                                float newLeft = cropArea.left + deltaX;
                                if (newLeft < displayRect.left) {
                                    deltaX = displayRect.left - cropArea.left;
                                }
                                cropArea.left += deltaX;
                            } else if ((mEdgeFlags & 256) != 0) {
                                float maxDelta = layout.right - cropArea.right;
                                // For the right edge the shrink limit is negative: cropArea.left −
                                // right plus the slop, forced to 0 by addKeepingSign when the
                                // window is already at or below the minimum.
                                float minDelta = addKeepingSign(cropArea.left - cropArea.right, touchSlop2);

                                if (deltaX > maxDelta) {
                                    deltaX = maxDelta;
                                } else if (deltaX < minDelta) {
                                    deltaX = minDelta;
                                }

                                float newRight = cropArea.right + deltaX;
                                if (newRight > displayRect.right) {
                                    deltaX = displayRect.right - cropArea.right;
                                }

                                cropArea.right += deltaX;
                            }

                            if ((mEdgeFlags & 16) != 0) {
                                float minDelta = layout.top - cropArea.top;
                                float maxDelta = addKeepingSign(cropArea.bottom - cropArea.top, -touchSlop2);
                                if (deltaY < minDelta) {
                                    deltaY = minDelta;
                                } else if (deltaY > maxDelta) {
                                    deltaY = maxDelta;
                                }

                                float newTop = cropArea.top + deltaY;
                                if (newTop < displayRect.top) {
                                    deltaY = displayRect.top - cropArea.top;
                                }

                                cropArea.top += deltaY;
                            } else if ((mEdgeFlags & 4096) != 0) {
                                float maxDelta = layout.bottom - cropArea.bottom;
                                float minDelta = addKeepingSign(cropArea.top - cropArea.bottom, touchSlop2);

                                if (deltaY > maxDelta) {
                                    deltaY = maxDelta;
                                } else if (deltaY < minDelta) {
                                    deltaY = minDelta;
                                }
                                float newBottom = cropArea.bottom + deltaY;
                                if (newBottom > displayRect.bottom) {
                                    deltaY = displayRect.bottom - cropArea.bottom;
                                }
                                cropArea.bottom += deltaY;
                            }

                            // Float rounding can leave the window a fraction outside the image
                            // bounds; the rounded-out integer rect gives the check that follows a
                            // little slack.
                            if (!displayRect.contains(cropArea)) {
                                Rect displayRectI = handler.mRoundedRect;
                                displayRect.roundOut(displayRectI);
                                displayRect.set(displayRectI);
                            }

                            if (displayRect.contains(cropArea)) {
                                if (handler.mCropAreaListener != null) {
                                    currentImageMatrix.invert(inverseMatrix);
                                    inverseMatrix.mapRect(cropImageRect, cropArea);
                                    handler.notifyCropChanged();
                                }
                            } else {
                                Log.e("CropEditorView", "mDisplayRect = " + displayRect.toShortString() +
                                        ", mCropArea = " + cropArea.toShortString());
                            }
                            offset = touchOffset;
                        }

                        // touchOffset holds what this move consumed, which is the raw delta in
                        // free mode and the clamped or raw delta in fixed mode.
                        start.x += offset.x;
                        start.y += offset.y;

                        int changedEdges;
                        if (startRect.left != cropArea.left) {
                            changedEdges = 1;
                        } else {
                            changedEdges = 0;
                        }
                        if (startRect.right != cropArea.right) {
                            changedEdges |= 256;
                        }
                        if (startRect.top != cropArea.top) {
                            changedEdges |= 16;
                        }
                        if (startRect.bottom != cropArea.bottom) {
                            changedEdges |= 4096;
                        }

                        currentImageMatrix.invert(inverseMatrix);
                        inverseMatrix.mapRect(cropImageRect, cropArea);

                        // 裁剪区域超出图像时，移动或缩放图像
                        if (!imageRect.contains(cropImageRect)) {
                            int vChanged = changedEdges & (16 | 4096);
                            if (vChanged != 0 || imageRect.width() <= cropImageRect.width()) {
                                int hChanged = changedEdges & (1 | 256);
                                if (hChanged != 0 || imageRect.height() <= cropImageRect.height()) {
                                    float scale = CropEditorView.getScale(imageRect,
                                            cropImageRect);
                                    int hCount = Integer.bitCount(hChanged);
                                    int vCount = Integer.bitCount(vChanged);
                                    float px = hCount == 1 ?
                                            hChanged == 1 ?
                                                    cropImageRect.right : cropImageRect.left : cropImageRect.centerX();
                                    float py = vCount == 1 ?
                                            vChanged == 16 ?
                                                    cropImageRect.bottom : cropImageRect.top : cropImageRect.centerY();
                                    currentImageMatrix.preScale(scale, scale, px, py);
                                } else {
                                    // preTranslate by the overflow slides the image until the
                                    // window is back inside it.
                                    CropEditorView.computeOffset(imageRect, cropImageRect, touchOffset);
                                    currentImageMatrix.preTranslate(touchOffset.x, touchOffset.y);
                                }
                            } else {
                                CropEditorView.computeOffset(imageRect, cropImageRect, touchOffset);
                                currentImageMatrix.preTranslate(touchOffset.x, touchOffset.y);
                            }
                        }

                        handler.invalidate();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP ||
                        (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                                && event.getActionIndex() == 0)) {

                    // 重置裁剪状态
                    mEdgeFlags = 0;
                    handler.mTouchMode = TOUCH_MODE_SKIP;

                    if (handler.mCropChanged) {
                        Matrix startMatrix = new Matrix(currentImageMatrix);
                        Matrix nextMatrix = new Matrix(currentImageMatrix);
                        RectF startCrop = new RectF(cropArea);
                        RectF nextCrop = new RectF();

                        Matrix scaleMatrix = handler.mScaleMatrix;
                        // 把裁剪区域重新居中放入可编辑区域
                        scaleMatrix.setRectToRect(cropArea, handler.mOverlayRect,
                                Matrix.ScaleToFit.CENTER);
                        scaleMatrix.mapRect(nextCrop, cropArea);
                        nextMatrix.postConcat(scaleMatrix);
                        handler.setMatrixAnimation(startMatrix, nextMatrix, false);
                        handler.setWindowAnimation(startCrop, nextCrop); // 编辑窗口动画
                        handler.startAnimatorSet(handler.mMatrixAnimator, handler.mWindowAnimator,
                                null);
                        handler.mAnimatorSet.start();

                    }
                }
            }

        }

        // 加上delta后符号改变时返回0
        public float addKeepingSign(float size, float delta) {
            float result = delta + size;
            if (size * result < 0) {
                return 0;
            }
            return result;
        }

        /**
         * The test is strict on both ends: the finger must be less than mTouchSlop pixels from the
         * edge on either side.
         */
        public final boolean isNearEdge(float position, float edge) {
            int snap = mTouchSlop;
            return position > edge - snap && position < edge + snap;
        }

        /**
         * The minimum window side on screen is mMinCropSize bitmap pixels scaled by the current
         * zoom through mapRadius and rounded, but never less than mMinTouchSize. Example: at zoom
         * 2, 50 bitmap pixels become 100 screen pixels.
         */
        public final int getTouchSlop() {
            CropEditorView handler = getCropEditorView();
            return Math.max(
                    (int) (handler.mImageMatrix.mapRadius(handler.mMinCropSize) + 0.5f),
                    handler.mMinTouchSize);
        }

        private CropEditorView getCropEditorView() {
            return CropEditorView.this;
        }
    }

    /**
     * Receives pinch callbacks from the scale detector. The image zooms about the pinch point
     * while the crop window stays fixed, and at the end the image is fitted back around the
     * window.
     */
    public final class GestureCallback implements OnScaleListener {
        @Override
        public final void onCancel() {
        }

        @Override
        public final void onScale(MotionEvent event, float scale, float pivotX, float pivotY) {
            mTouchMode = TOUCH_MODE_SCALE;
            Matrix imageMatrix = mImageMatrix;
            // Caps zooming in so that the on-screen minimum size never exceeds the window's
            // shorter side. Example: with 50 px mapping to 100 and a 300 px short side, the scale
            // is capped at 3.
            float minCropSize = imageMatrix.mapRadius(CropEditorView.this.mMinCropSize);
            RectF cropArea = mCropRect;
            float cropMaxSize = Math.min(cropArea.width(), cropArea.height());
            if (scale * minCropSize > cropMaxSize) {
                scale = cropMaxSize / minCropSize;
            }
            // postScale works in view coordinates, so the image zooms about the fingers' pivot
            // while mCropRect does not move.
            imageMatrix.postScale(scale, scale, pivotX, pivotY);
            invalidate();
            // mCropChanged is set only when a listener exists; without one a pinch leaves the flag
            // as it was.
            if (!(mCropAreaListener == null)) {
                mCropChanged = true;
                Matrix invertMatrix = mInvertMatrix;
                imageMatrix.invert(invertMatrix);
                invertMatrix.mapRect(mCropImageRect, cropArea);
                notifyCropChanged();
            }
        }

        @Override
        public final void onTranslate(float dx, float dy) {
        }

        @Override
        public final void onScaleEnd() {
            // 复原
            fitCropToBounds(mCropRect, true);
            mTouchMode = TOUCH_MODE_SKIP;
        }

        @Override
        public final void onScaleBegin() {
            // Stops any running fit animation so it does not fight the new pinch for mImageMatrix.
            cancelMatrixAnimation();
        }
    }
}
