/*
 * A Runnable dispatched by kind. Only kind 0 does any work: it places a rating icon relative to
 * the star container.
 */
package app.rate

import app.base.BaseActivity

class DispatchRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as RateViewHolder
                val star = holder.starContainer
                val loc = first as IntArray
                // If there is no star container, loc keeps the values the caller passed in.
                star?.getLocationOnScreen(loc)
                // 32dp converted to pixels, rounded
                val offsetPx = (second as BaseActivity).resources.displayMetrics.density * 32 + 0.5f
                holder.icon.x = (loc[0] - offsetPx.toInt()).toFloat()
            }
        }
    }
}
