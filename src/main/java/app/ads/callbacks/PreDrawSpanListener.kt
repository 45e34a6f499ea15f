package app.ads.callbacks

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewTreeObserver
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class PreDrawSpanListener constructor(
    val view: FontTextView,
    val text: SpannableString,
    val start: Int,
    val end: Int,
    val startColor: Int,
    val endColor: Int,
    val textSize: Float
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        val layout = view.layout
        if (layout != null) {
            val startX = layout.getPrimaryHorizontal(start)
            val endX = layout.getPrimaryHorizontal(end)
            this.text.setSpan(
                GradientSpan(
                    startX,
                    endX,
                    textSize,
                    startColor,
                    endColor
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = text
        }
        return true
    }
}
