package photoeditor.backgrounderaser.cutandpastephotos.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import app.ads.callbacks.BitmapCache;
import app.ads.callbacks.ImageUtils;
import app.cutout.editor.DrawWaterMarkClickListener;
import app.cutout.editor.ItemChangedEvent;
import app.cutout.editor.ItemIndex;
import app.cutout.editor.PasteItemListener;
import app.datastore.PhotoItem;
import app.datastore.SettingsStore;
import app.editor.BaseItem;
import app.editor.ItemHolder;
import filter.CropFilter;
import photoeditor.backgrounderaser.cutandpastephotos.R;

/**
 * The paste editor's canvas. The background (bgBitmap) fills containerCanvasRectF, fitted and
 * centred in the view; the cut-out (foregroundBitmap) and then the items of ItemHolder are drawn
 * over it, clipped to it, then the watermark. A touch picks the topmost item under the finger (or
 * lets go of the selection); one finger moves it, two fingers scale and turn it. Each finished
 * change is saved in the item and in the editor's history.
 *
 * Building the background is SetBgBitmapJob's work; undoKeys and redoKeys are the history of
 * backgrounds it keeps in BitmapCache.
 */
public class PasteImageView extends View {
    private Bitmap bgBitmap;
    private Bitmap foregroundBitmap;
    private PhotoItem bgMediaFileInfo = new PhotoItem();
    private CropFilter cropFilter;
    private boolean changeBg;
    private boolean redoChangeBg;
    private boolean undoChangeBg;
    private boolean itemNeedSaveState;
    private boolean bounceImage;
    private boolean checkBitmapColorSpace;
    private boolean removeOnceWatermark;
    private boolean clearBtnAndMask = true;
    private int viewWidth;
    private int viewHeight;
    private float orgRatio;
    private int oldCheckPos = -1;
    private String colorApplyValue = "";
    private int gradientApplyIndex = -1;
    private int strawApplyValue;
    private final ArrayList<String> undoKeys = new ArrayList<>();
    private final ArrayList<String> redoKeys = new ArrayList<>();
    private final RectF containerCanvasRectF = new RectF();
    private final RectF waterMarkRectF = new RectF();
    private final PointF handlePoint = new PointF();
    private final BackgroundLoader backgroundLoader = new BackgroundLoader();
    private PasteItemListener onSelectItemListener;
    private DrawWaterMarkClickListener drawWaterMarkClickListener;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap waterMarkBitmap;
    private final Matrix inverse = new Matrix();
    private BaseItem touchedItem;
    private boolean itemMoved;
    private float lastX;
    private float lastY;
    private float lastSpan;
    private float lastAngle;
    /** The selected text's corner handle being dragged (TextItem draws them): 1 turns it, 2 sizes it; 0 none. */
    private int handle;
    private final int touchSlop;
    private float downX;
    private float downY;

    public PasteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static BackgroundLoader getBackgroundLoader(PasteImageView view) {
        return view.backgroundLoader;
    }

    /** Where the first pasted item's handle goes: 70% across and down the background. */
    public static PointF getHandlePoint(PasteImageView view) {
        return view.handlePoint;
    }

    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    public void setBgBitmap(Bitmap bitmap) {
        bgBitmap = bitmap;
    }

    public Bitmap getForegroundBitmap() {
        return foregroundBitmap;
    }

    public void setForegroundBitmap(Bitmap bitmap) {
        foregroundBitmap = bitmap;
    }

    public PhotoItem getBgMediaFileInfo() {
        return bgMediaFileInfo;
    }

    public void setBgMediaFileInfo(PhotoItem info) {
        bgMediaFileInfo = info;
    }

    public CropFilter getCropFilter() {
        return cropFilter;
    }

    public void setCropFilter(CropFilter filter) {
        cropFilter = filter;
    }

    public boolean getChangeBg() {
        return changeBg;
    }

    public void setChangeBg(boolean value) {
        changeBg = value;
    }

    public boolean getRedoChangeBg() {
        return redoChangeBg;
    }

    public void setRedoChangeBg(boolean value) {
        redoChangeBg = value;
    }

    public boolean getUndoChangeBg() {
        return undoChangeBg;
    }

    public void setUndoChangeBg(boolean value) {
        undoChangeBg = value;
    }

    public boolean getItemNeedSaveState() {
        return itemNeedSaveState;
    }

    public void setItemNeedSaveState(boolean value) {
        itemNeedSaveState = value;
    }

    /** The background is plain white. */
    public boolean isBounceImage() {
        return bounceImage;
    }

    public void setBounceImage(boolean value) {
        bounceImage = value;
    }

    /** The background is the transparent checkerboard. */
    public boolean isCheckBitmapColorSpace() {
        return checkBitmapColorSpace;
    }

    public void setCheckBitmapColorSpace(boolean value) {
        checkBitmapColorSpace = value;
    }

    /** Text typing starts or ends (CallbackAdapter): the canvas is drawn again. */
    public void setTextEditState(boolean editing) {
        invalidate();
    }

    public boolean getRemoveOnceWatermark() {
        return removeOnceWatermark;
    }

    public void setRemoveOnceWatermark(boolean value) {
        removeOnceWatermark = value;
        invalidate();
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int width) {
        viewWidth = width;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int height) {
        viewHeight = height;
    }

    public float getOrgRatio() {
        return orgRatio;
    }

    public void setOrgRatio(float ratio) {
        orgRatio = ratio;
    }

    /** The item selected before the last touch, as an index in ItemHolder; -1 for none. */
    public int getOldCheckPos() {
        return oldCheckPos;
    }

    public void setOldCheckPos(int pos) {
        oldCheckPos = pos;
    }

    // The background choice shown in the picker: colour, gradient index and straw colour.
    public String getColorApplyValue() {
        return colorApplyValue;
    }

    public void setColorApplyValue(String value) {
        colorApplyValue = value;
    }

    public int getGradientApplyIndex() {
        return gradientApplyIndex;
    }

    public void setGradientApplyIndex(int index) {
        gradientApplyIndex = index;
    }

    public int getStrawApplyValue() {
        return strawApplyValue;
    }

    public void setStrawApplyValue(int value) {
        strawApplyValue = value;
    }

    public ArrayList<String> getUndoKeys() {
        return undoKeys;
    }

    public ArrayList<String> getRedoKeys() {
        return redoKeys;
    }

    /**
     * A new history key for the current background, pushed onto undoKeys. It holds the
     * background's source, so a later load can tell it belongs to it.
     */
    public String getUndoKey() {
        Uri uri = bgMediaFileInfo.getDisplayUri();
        String source = uri != null ? uri.toString() : bgMediaFileInfo.path;
        String key = source + "_" + System.currentTimeMillis();
        undoKeys.add(key);
        redoKeys.clear();
        return key;
    }

    /** The newest history key, or "" when there is none. */
    public String getLastUndoKey() {
        return undoKeys.isEmpty() ? "" : undoKeys.get(undoKeys.size() - 1);
    }

    public RectF getContainerCanvasRectF() {
        return containerCanvasRectF;
    }

    public RectF getWaterMarkRectF() {
        return waterMarkRectF;
    }

    public PasteItemListener getOnSelectItemListener() {
        return onSelectItemListener;
    }

    public void setOnSelectItemListener(PasteItemListener listener) {
        onSelectItemListener = listener;
    }

    public DrawWaterMarkClickListener getDrawWaterMarkClickListener() {
        return drawWaterMarkClickListener;
    }

    public void setDrawWaterMarkClickListener(DrawWaterMarkClickListener listener) {
        drawWaterMarkClickListener = listener;
    }

    /** Writes the background state (source, crop, history keys) into [bundle]. */
    public void saveState(Bundle bundle) {
        bundle.putParcelable("BgMediaFileInfo", bgMediaFileInfo);
        bundle.putStringArrayList("UndoKeys", new ArrayList<>(undoKeys));
        bundle.putStringArrayList("RedoKeys", new ArrayList<>(redoKeys));
        if (cropFilter != null) {
            bundle.putFloatArray("CropFilter", new float[]{cropFilter.left, cropFilter.top,
                    cropFilter.width, cropFilter.height, cropFilter.ratio, cropFilter.imageWidth});
        }
    }

    /** Reads back what saveState wrote; the bitmaps are then reloaded by SetBgBitmapJob. */
    public void restoreState(Bundle bundle) {
        PhotoItem info = bundle.getParcelable("BgMediaFileInfo");
        if (info != null) {
            bgMediaFileInfo = info;
        }
        ArrayList<String> undo = bundle.getStringArrayList("UndoKeys");
        if (undo != null) {
            undoKeys.clear();
            undoKeys.addAll(undo);
        }
        ArrayList<String> redo = bundle.getStringArrayList("RedoKeys");
        if (redo != null) {
            redoKeys.clear();
            redoKeys.addAll(redo);
        }
        float[] crop = bundle.getFloatArray("CropFilter");
        if (crop != null && crop.length == 6) {
            cropFilter = new CropFilter(crop[0], crop[1], crop[2], crop[3], crop[4]);
            cropFilter.imageWidth = (int) crop[5];
        } else {
            cropFilter = null;
        }
    }

    /** Crops the background (and foreground) with [filter] and fits it again. */
    public void loadData(CropFilter filter) {
        cropFilter = filter;
        new app.cutout.editor.SetBgBitmapJob(this, bgMediaFileInfo, false, false, false, false, false).run();
    }

    /** Shows or hides the selected item's frame and its buttons. */
    public void setClearBtnAndMask(boolean show) {
        clearBtnAndMask = show;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (viewWidth == 0) {
            viewWidth = w;
        }
        if (viewHeight == 0) {
            viewHeight = h;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isValid(bgBitmap) && !containerCanvasRectF.isEmpty()) {
            canvas.drawBitmap(bgBitmap, null, containerCanvasRectF, bitmapPaint);
        }
        ArrayList visible = ItemHolder.getInstance().getVisibleItems();
        canvas.save();
        if (!containerCanvasRectF.isEmpty()) {
            canvas.clipRect(containerCanvasRectF);
        }
        // the cut-out lies on the background, the layers (text, stickers) over it
        if (isValid(foregroundBitmap) && !containerCanvasRectF.isEmpty()) {
            canvas.drawBitmap(foregroundBitmap, null, containerCanvasRectF, bitmapPaint);
        }
        for (Object o : visible) {
            ((BaseItem) o).draw(canvas);
        }
        canvas.restore();
        for (Object o : visible) {
            BaseItem item = (BaseItem) o;
            if (clearBtnAndMask) {
                item.drawOverlay(canvas);
            }
        }
        drawWaterMark(canvas);
    }

    /** A gesture's step is taken: the editor's undo and redo buttons follow the history. */
    private void updateUndoRedo() {
        BitmapCache cache = BitmapCache.getInstance();
        ((photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity) getContext()).updateUndoRedo(cache.getActionStack().size(), cache.getLastActions().size());
    }

    /** The watermark in the background's bottom-right corner as the saved picture gets it, until it is removed (as GenerateResultView). */
    private void drawWaterMark(Canvas canvas) {
        if (removeOnceWatermark || SettingsStore.INSTANCE.getDisableAds() || containerCanvasRectF.isEmpty()) {
            waterMarkRectF.setEmpty();
            return;
        }
        RectF drawn = ImageUtils.INSTANCE.drawRoundButton(canvas, getContext(), waterMarkBitmap,
                containerCanvasRectF.left, containerCanvasRectF.right, containerCanvasRectF.bottom);
        boolean moved = !drawn.equals(waterMarkRectF);
        waterMarkRectF.set(drawn);
        if (moved && drawWaterMarkClickListener != null) {
            drawWaterMarkClickListener.onPositionChanged();
        }
    }

    /** The shown item under (x, y): the selected one, even where another lies over it, else the topmost; or null. */
    private BaseItem findItem(float x, float y) {
        BaseItem selected = ItemHolder.getInstance().getSelectedItem();
        if (selected != null && selected.isShown() && contains(selected, x, y)) {
            return selected;
        }
        ArrayList visible = ItemHolder.getInstance().getVisibleItems();
        for (int i = visible.size() - 1; i >= 0; i--) {
            BaseItem item = (BaseItem) visible.get(i);
            if (contains(item, x, y)) {
                return item;
            }
        }
        return null;
    }

    /** (x, y) lies in the item's frame, from its first base point (a text's starts left of and above its origin) to its fifth. */
    private boolean contains(BaseItem item, float x, float y) {
        if (item.matrix == null || item.basePoints == null || !item.matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= item.basePoints[0] && p[1] >= item.basePoints[1] && p[0] <= item.basePoints[4] && p[1] <= item.basePoints[5];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ItemHolder holder = ItemHolder.getInstance();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                itemMoved = false;
                handle = 0;
                BaseItem selected = holder.getSelectedItem();
                if (clearBtnAndMask && selected instanceof app.editor.BoundedItemView && selected.isShown()) {
                    app.editor.BoundedItemView bounded = (app.editor.BoundedItemView) selected;
                    if (bounded.getMatrixRect().contains(lastX, lastY)) {
                        // the flip handle mirrors it, an undo step of its own
                        holder.mirrorItem(selected);
                        updateUndoRedo();
                        invalidate();
                        return true;
                    }
                    handle = bounded.getPathRect().contains(lastX, lastY) ? 1 : bounded.getOutlineRect().contains(lastX, lastY) ? 2 : 0;
                    if (handle != 0) {
                        touchedItem = selected;
                        return true;
                    }
                }
                oldCheckPos = holder.selectedIndex;
                touchedItem = findItem(event.getX(), event.getY());
                if (touchedItem != null) {
                    holder.selectItem(touchedItem);
                } else {
                    holder.clearSelection();
                }
                if (onSelectItemListener != null) {
                    onSelectItemListener.onCutItemSelected(touchedItem != null, true);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // the pinch goes on with the first two fingers (a finger may come down among them), from where they are
                lastSpan = span(event, 0, 1);
                lastAngle = angle(event, 0, 1);
                return true;
            case MotionEvent.ACTION_MOVE: {
                BaseItem item = touchedItem;
                if (item == null) {
                    return true;
                }
                // a tap's tremble is no move (no step, and the redo steps stay)
                if (!itemMoved && event.getPointerCount() < 2
                        && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    return true;
                }
                if (handle != 0) {
                    // turned or sized about its centre, as the finger goes round it or away from it
                    float cx = item.getCenterX();
                    float cy = item.getCenterY();
                    float turn = (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx) - Math.atan2(lastY - cy, lastX - cx));
                    float from = (float) Math.hypot(lastX - cx, lastY - cy);
                    if (handle == 1) {
                        item.rotate(turn, cx, cy);
                        item.addDegree(turn);
                    } else if (from > 0f) {
                        item.scaleWithLimit((float) Math.hypot(event.getX() - cx, event.getY() - cy) / from, cx, cy);
                    }
                } else if (event.getPointerCount() >= 2) {
                    float span = span(event, 0, 1);
                    float angle = angle(event, 0, 1);
                    float cx = item.getCenterX();
                    float cy = item.getCenterY();
                    if (lastSpan > 0f && span > 0f) {
                        item.scaleWithLimit(span / lastSpan, cx, cy);
                    }
                    item.rotate(angle - lastAngle, cx, cy);
                    item.addDegree(angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                } else {
                    item.translate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                itemMoved = true;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The finger that stays down goes on moving the item from where it is.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                if (stay < event.getPointerCount()) {
                    lastX = event.getX(stay);
                    lastY = event.getY(stay);
                }
                // with a third finger down, the first two left go on with the pinch from where they are
                int other = event.getActionIndex() <= 1 ? 2 : 1;
                if (other < event.getPointerCount()) {
                    lastSpan = span(event, stay, other);
                    lastAngle = angle(event, stay, other);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                BaseItem item = touchedItem;
                if (item != null && itemMoved && event.getActionMasked() == MotionEvent.ACTION_CANCEL && !item.undoStack.isEmpty()) {
                    // a drag the system took over (a back swipe from the edge) is taken back, as the cut screen's stroke
                    item.restoreState(item.undoStack.get(item.undoStack.size() - 1));
                } else if (item != null && itemMoved) {
                    item.changed = true;
                    item.saveState();
                    int index = holder.items.indexOf(item);
                    BitmapCache.getInstance().pushAction(new ItemChangedEvent(new ItemIndex(index), false));
                    updateUndoRedo();
                }
                touchedItem = null;
                itemMoved = false;
                invalidate();
                return true;
            }
            default:
                return true;
        }
    }

    private static float span(MotionEvent event, int a, int b) {
        return (float) Math.hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b));
    }

    private static float angle(MotionEvent event, int a, int b) {
        return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }

    private static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /** Decodes a downloaded background picture, sampled down to about the canvas size. */
    public static class BackgroundLoader {
        public Bitmap loadBackground(Context context, int width, int height, String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (width > 0 && height > 0
                    && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            options.inMutable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try {
                return BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {
                System.gc();
                return null;
            }
        }
    }
}
