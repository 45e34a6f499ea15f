package app.ads.callbacks

import android.text.Spannable
import android.text.SpannableString
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

object TextHighlighter {
    @JvmStatic
    fun highlightWord(view: FontTextView, text: String, targetWord: String = text, startColor: Int, endColor: Int) {
        val textSize = view.textSize.toFloat()
        val spanTxt = SpannableString(text)
        val startIndexOfPattern = text.indexOf(targetWord)
        if (startIndexOfPattern != -1) {
            val endIndexOfPattern = startIndexOfPattern + targetWord.length
            if (view.layout == null) {
                // Not laid out yet: apply the gradient once the layout exists
                view.viewTreeObserver.addOnPreDrawListener(
                    PreDrawSpanListener(view, spanTxt, startIndexOfPattern, endIndexOfPattern, startColor, endColor, textSize)
                )
            } else {
                val layout = view.layout
                if (layout != null) {
                    val startX = layout.getPrimaryHorizontal(startIndexOfPattern)
                    val endX = layout.getPrimaryHorizontal(endIndexOfPattern)
                    spanTxt.setSpan(GradientSpan(startX, endX, textSize, startColor, endColor), startIndexOfPattern, endIndexOfPattern, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.text = spanTxt
                }
            }
        }
    }

}
