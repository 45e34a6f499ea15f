/*
 * Holds the state shared by every editable canvas item: a transform matrix, flip and visibility
 * flags, the layout size, and undo and redo built from snapshots. Each transform posts onto matrix
 * and then maps the ten-float basePoints into transformedPoints, whose last pair is read back as
 * the item's center. saveState writes the fields into a Bundle and appends it to undoStack. undo
 * and redo move Bundles between the two stacks and reload one through restoreState, which
 * subclasses can override around restoreFields. Subclasses supply drawing and bounds through the
 * abstract methods.
 */
package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import app.collections.ListUtils;
import util.AppUtils;
import math.MathUtil;
import photoeditor.backgrounderaser.cutandpastephotos.MyApp;

public abstract class BaseItem implements Cloneable {
    public Bundle state;
    /**
     * undoStack holds snapshots oldest first, and its newest entry is the state currently shown;
     * redoStack collects the snapshots that undo pops.
     */
    public ArrayList<Bundle> undoStack;
    public ArrayList<Bundle> redoStack;
    public final RectF bounds;
    public Context context;

    public Matrix matrix;

    public Matrix backgroundMatrix;

    public Matrix tempMatrix;

    /**
     * Cumulative uniform scale factor, multiplied on each scale call; scaleWithLimit keeps it from
     * going below 0.2.
     */
    public double scale;
    /**
     * Angle in degrees, kept by addDegree; rotate changes only the matrix, not this field.
     */
    public float degree;
    public boolean visible;

    public float itemHeight;

    public float itemWidth;

    public float left;

    public float top;

    public boolean selected;

    /**
     * Second visibility flag: an item is shown only when this and visible are both true.
     * deleteItem in ItemHolder hides items by clearing it.
     */
    public boolean tmpVisible;

    public boolean changed;

    public boolean template;

    public final PointF startPoint;
    public final PointF endPoint;
    public final PointF centerPoint;
    public final PointF touchPoint;

    public int layoutWidth;
    public int layoutHeight;

    /**
     * Five x,y pairs in item space; indices 8 and 9 are the pair read back as the center after
     * mapping.
     */
    public float[] basePoints;
    /**
     * scale, rotate, scaleWithLimit, translate and restoreFields each remap this array from
     * basePoints after changing matrix, so it stays in step with the transform.
     */
    public float[] transformedPoints = new float[10];

    public boolean flipVertical;

    public boolean flipHorizontal;

    public BaseItem() {
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.centerPoint = new PointF();
        this.touchPoint = new PointF();
        this.state = new Bundle();
        this.undoStack = new ArrayList<>();
        this.redoStack = new ArrayList<>();
        this.matrix = new Matrix();
        this.backgroundMatrix = new Matrix();
        this.scale = 1.0d;
        this.degree = 0.0f;
        this.visible = true;
        this.tmpVisible = true;
        this.changed = true;
        this.basePoints = new float[10];
        this.bounds = new RectF();
        this.tempMatrix = new Matrix();
        this.flipVertical = false;
        this.flipHorizontal = false;
        Context appContext = MyApp.appContext;
        // The context comes from the MyApp accessor, so an item can be built without one being
        // passed in.
        this.context = MyApp.Companion.getContext();
    }

    /**
     * Returns true when the MathUtil.productSum value for the three points is positive, and also
     * when it is NaN.
     */
    public static boolean isCounterClockwise(PointF pointF, PointF pointF2, PointF pointF3) {
        double e2 = MathUtil.productSum(pointF2.y, pointF.y, pointF3.y - pointF.y, (pointF2.x - pointF.x) * (pointF3.x - pointF.x));
        return e2 > 0.0d || Double.isNaN(e2);
    }

    @Override
    public BaseItem clone() throws CloneNotSupportedException {
        // super.clone copies every field by reference. The lines below give the copy its own
        // matrices, point arrays and empty history, while the final PointF fields and bounds stay
        // shared with the original.
        BaseItem baseItem = (BaseItem) super.clone();
        baseItem.matrix = new Matrix(this.matrix);
        baseItem.tempMatrix = new Matrix(this.tempMatrix);
        baseItem.backgroundMatrix = new Matrix(this.backgroundMatrix);
        baseItem.state = new Bundle();
        baseItem.layoutWidth = this.layoutWidth;
        baseItem.layoutHeight = this.layoutHeight;
        baseItem.itemWidth = this.itemWidth;
        baseItem.itemHeight = this.itemHeight;
        baseItem.left = this.left;
        baseItem.top = this.top;
        baseItem.template = this.template;
        baseItem.basePoints = Arrays.copyOf(this.basePoints, 10);
        baseItem.transformedPoints = Arrays.copyOf(this.transformedPoints, 10);
        // With no history, the copy's first saveState becomes the snapshot that undo never pops.
        baseItem.undoStack = new ArrayList<>();
        baseItem.redoStack = new ArrayList<>();
        return baseItem;
    }

    public void drawOverlay(Canvas canvas) {
    }

    /**
     * Allocates a new PointF on each call from slots 8 and 9 of transformedPoints.
     */
    public final PointF getCenter() {
        return new PointF(this.transformedPoints[8], this.transformedPoints[9]);
    }

    public final float getCenterX() {
        return this.transformedPoints[8];
    }

    public final float getCenterY() {
        return this.transformedPoints[9];
    }

    public abstract RectF getOriginBounds();

    public final boolean isShown() {
        return this.visible && this.tmpVisible;
    }

    /** The item counts in the saved picture: it is shown. */
    public final boolean isValid() {
        return isShown();
    }

    /**
     * Scales about the pivot (f3, f4) and folds f2 into scale; for example, scale 1.5 with f2 = 2
     * becomes 3.0.
     */
    public void scale(float f2, float f3, float f4) {
        this.scale *= f2;
        this.matrix.postScale(f2, f2, f3, f4);
        this.matrix.mapPoints(this.transformedPoints, this.basePoints);
    }

    public void rotate(float f2, float f3, float f4) {
        this.matrix.postRotate(f2, f3, f4);
        this.matrix.mapPoints(this.transformedPoints, this.basePoints);
    }

    /**
     * The whole step is dropped, not clamped, when the result would fall below 0.2. At scale 0.25,
     * f2 = 0.5 gives 0.125 and nothing changes, while f2 = 0.8 gives exactly 0.2 and is applied.
     * There is no upper limit.
     */
    public void scaleWithLimit(float f2, float f3, float f4) {
        if (this.scale * f2 < 0.2f) {
            return;
        }
        this.scale *= f2;
        this.matrix.postScale(f2, f2, f3, f4);
        this.matrix.mapPoints(this.transformedPoints, this.basePoints);
    }

    public void translate(float f2, float f3) {
        this.matrix.postTranslate(f2, f3);
        this.matrix.mapPoints(this.transformedPoints, this.basePoints);
    }

    public abstract void draw(Canvas canvas);

    /**
     * Moves the newest redo snapshot back onto undoStack, where it is the current state again, and
     * reloads it. Does nothing when redoStack is empty.
     */
    public final void redo() {
        ArrayList<Bundle> arrayList = this.redoStack;
        if (arrayList == null || arrayList.size() <= 0) {
            return;
        }
        ArrayList<Bundle> arrayList2 = this.redoStack;
        Bundle remove = arrayList2.remove(arrayList2.size() - 1);
        ArrayList<Bundle> arrayList3 = this.undoStack;
        if (arrayList3 != null) {
            arrayList3.add(remove);
        }
        restoreState(remove);
    }

    public abstract void drawSelection(Canvas canvas);

    public abstract RectF getBounds();

    /**
     * undo and redo both reload through this hook, so an override sees every restore.
     */
    public void restoreState(Bundle bundle) {
        restoreFields(bundle);
    }

    /**
     * Reads the keys written by saveFields; each matrix string is the Arrays.toString form of nine
     * floats.
     */
    public void restoreFields(Bundle bundle) {
        this.changed = bundle.getBoolean("IsChanged");
        this.matrix.setValues(AppUtils.parseFloatArray(bundle.getString("Matrix")));
        this.scale = bundle.getDouble("Scale", 1.0);
        this.degree = bundle.getFloat("Degree", 0.0f);
        // A missing or non-positive size is logged and the current value is kept, so a snapshot
        // without a layout size cannot zero it.
        int i2 = bundle.getInt("LayoutWidth");
        if (i2 <= 0) {
            Log.e("restoreState", "layoutWidth is set to 0: flag = 3，old layoutWidth = " + this.layoutWidth);
        } else {
            this.layoutWidth = i2;
        }
        int i3 = bundle.getInt("LayoutHeight");
        if (i3 <= 0) {
            Log.e("restoreState", "layoutHeight is set to 0: flag = 3，old layoutHeight = " + this.layoutHeight);
        } else {
            this.layoutHeight = i3;
        }
        this.backgroundMatrix.setValues(AppUtils.parseFloatArray(bundle.getString("BackgroundMatrix")));
        this.flipVertical = bundle.getBoolean("IsVFlip", false);
        this.flipHorizontal = bundle.getBoolean("IsHFlip", false);
        this.template = bundle.getBoolean("isTemplate", false);
        this.left = bundle.getFloat("Left");
        this.top = bundle.getFloat("Top");
        this.itemWidth = bundle.getFloat("ItemWidth");
        this.itemHeight = bundle.getFloat("ItemHeight");
        // Missing visibility keys default to false, so a Bundle without them restores the item
        // hidden.
        this.visible = bundle.getBoolean("Visible", false);
        this.tmpVisible = bundle.getBoolean("TmpVisible", false);
        // Remaps the points last so the center matches the restored matrix.
        this.matrix.mapPoints(this.transformedPoints, this.basePoints);
    }

    /**
     * undo treats the newest entry as the present state, so this must run after each change it
     * should be able to revert.
     */
    public final void saveState() {
        Bundle bundle = new Bundle();
        saveFields(bundle);
        this.undoStack.add(bundle);
    }

    public void saveFields(Bundle bundle) {
        bundle.putBoolean("IsChanged", this.changed);
        float[] fArr = new float[9];
        this.matrix.getValues(fArr);
        bundle.putString("Matrix", Arrays.toString(fArr));
        bundle.putDouble("Scale", this.scale);
        bundle.putFloat("Degree", this.degree);
        bundle.putInt("LayoutWidth", this.layoutWidth);
        bundle.putInt("LayoutHeight", this.layoutHeight);
        float[] fArr2 = new float[9];
        this.backgroundMatrix.getValues(fArr2);
        bundle.putString("BackgroundMatrix", Arrays.toString(fArr2));
        bundle.putBoolean("Visible", this.visible);
        bundle.putBoolean("IsVFlip", this.flipVertical);
        bundle.putBoolean("IsHFlip", this.flipHorizontal);
        bundle.putBoolean("TmpVisible", this.tmpVisible);
        bundle.putBoolean("isTemplate", this.template);
        bundle.putFloat("Left", this.left);
        bundle.putFloat("Top", this.top);
        bundle.putFloat("ItemWidth", this.itemWidth);
        bundle.putFloat("ItemHeight", this.itemHeight);
    }

    /**
     * Java % keeps the sign: 350 + 20 gives 10, while a result of -30 stays -30. An argument of 0
     * resets the angle to 0 instead of leaving it unchanged.
     */
    public final void addDegree(float f2) {
        if (f2 != 0.0f) {
            this.degree = (this.degree + f2) % 360.0f;
        } else {
            this.degree = 0.0f;
        }
    }

    public void setFlipHorizontal(boolean z) {
        this.flipHorizontal = z;
    }

    public boolean undo() {
        // The first saved state is never popped, so there is always one to return to.
        ArrayList<Bundle> arrayList = this.undoStack;
        if (arrayList == null || arrayList.size() <= 1) {
            return false;
        }
        ArrayList<Bundle> arrayList2 = this.undoStack;
        // Pops the current snapshot onto redoStack so redo can reapply it. With [A, B], B moves
        // across and A remains.
        Bundle remove = arrayList2.remove(arrayList2.size() - 1);
        ArrayList<Bundle> arrayList3 = this.redoStack;
        if (arrayList3 != null) {
            arrayList3.add(remove);
        }
        restoreState((Bundle) ListUtils.getFromEnd(1, this.undoStack));
        return true;
    }
}
