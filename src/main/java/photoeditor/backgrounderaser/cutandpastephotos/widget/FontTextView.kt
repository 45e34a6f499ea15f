package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util3.Typefaces

/** The text view of the app's layouts. */
class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /** Draws the text in the font at that asset or file path; a font that can't be read keeps the current one. */
    fun setTypefaceName(name: String) {
        Typefaces.getTypeface(context, name)?.let { typeface = it }
    }
}
