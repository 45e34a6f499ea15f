/*
 * Common contract for anything that renders itself onto an Android Canvas.
 */
package app.indicator

import android.graphics.Canvas

interface CanvasDrawer {
    fun draw(canvas: Canvas)
}
