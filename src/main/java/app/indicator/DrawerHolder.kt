/*
 * One class serves three roles, chosen by its constructor. It delegates drawing to an indicator
 * drawer picked from the options style, reacts to centering changes on the image paste screen, and
 * provides the package name of a held context. All state lives in the single target field. Each
 * method casts target to the type it expects, so calling a method meant for another role throws
 * ClassCastException.
 */
package app.indicator

import android.content.Context
import android.graphics.Canvas
import java.util.concurrent.atomic.AtomicBoolean
import app.databinding.ImagePasteBinding
import app.indicator.options.IndicatorOptions
import app.inject.ValueProvider
import app.module.ContextHolder
import app.widget.CenterListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class DrawerHolder : CanvasDrawer, ValueProvider, CenterListener {
    // Holds the indicator drawer, the activity, the context holder or a flag, depending on the constructor.
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(indicatorOptions: IndicatorOptions) {
        setIndicatorOptions(indicatorOptions)
    }

    constructor() {
        target = AtomicBoolean(false)
    }

    override fun draw(canvas: Canvas) {
        val drawer = target as IndicatorDrawer?
        if (drawer == null) {
            // A null target means no drawer was ever set, and this is reported as an unset
            // lateinit property.
            throw UninitializedPropertyAccessException("lateinit property mIDrawer has not been initialized")
        }
        drawer.draw(canvas)
    }

    override fun onCenterChanged(isXCenter: Boolean, isYCenter: Boolean) {
        val activity = target as ImagePasteActivity
        // The vibration fires only on entering full center. hasSnapped stays true until either
        // axis leaves center, so the 50 ms pulse happens once per snap.
        if (isXCenter && isYCenter) {
            // Vibrate once when the item snaps to both centers
            if (!activity.hasSnapped) {
                activity.hasSnapped = true
                activity.vibrator?.vibrate(50L)
            }
        } else {
            activity.hasSnapped = false
        }
        (activity.getVb() as ImagePasteBinding).editorView.setItemIsXCenter(isXCenter)
        (activity.getVb() as ImagePasteBinding).editorView.setItemIsYCenter(isYCenter)
    }

    fun setIndicatorOptions(indicatorOptions: IndicatorOptions) {
        val styleId = indicatorOptions.style

        // Style 2 gives rectangles and style 4 gives rounded rectangles; any other value falls
        // back to the worm drawer.
        target = when (styleId) {
            2 -> RectIndicatorDrawer(indicatorOptions)
            4 -> RoundRectIndicatorDrawer(indicatorOptions)
            else -> WormIndicatorDrawer(indicatorOptions)
        }
    }

    override fun get(): Any {
        val packageName: String? = ((target as ContextHolder).context as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }
}
