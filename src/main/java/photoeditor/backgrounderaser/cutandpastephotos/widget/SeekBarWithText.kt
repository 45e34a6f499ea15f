/*
 * Combines a SeekBar and a value label, inflated from one layout, into a widget whose reported
 * value is shifted by a minimum. setRange makes the inner bar run from 0 to max - min, and
 * getProgress adds min back, so callers work in the shifted range. updateText shows that value as
 * plain, reversed against max, or centred on max / 2. The nested SeekBarChangeListener calls
 * updateText on every move before passing user moves to the OnSeekBarProgressListener.
 * setEnabledStyle swaps the bar's drawables but keeps the old progress drawable's bounds.
 */
package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.promo.StyleableAttrs
import app.util3.Typefaces
import java.util.Locale

class SeekBarWithText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ViewTreeObserver.OnGlobalLayoutListener {
    var seekBar: SeekBar? = null
    private val progressText: TextView?
    private var min = 0
    private var max = 100
    private var reverseText = false
    private var halfText = false
    private var listener: OnSeekBarProgressListener? = null
    private val textColor: Int
    private val textStyle: Int

    init {
        Locale("ar")
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.seekBarWithText, 0, 0)

        a.getBoolean(7, false)
        a.getBoolean(2, false)
        a.getBoolean(1, false)
        a.getBoolean(0, false)
        a.getString(3)

        a.getDimension(6, 12f)
        // The label color defaults to the white_color resource when the attribute is absent.
        textColor = a.getColor(4, resources.getColor(R.color.white_color))
        // This value only picks the label font below; the default 2 selects the regular face.
        textStyle = a.getColor(5, 2)
        a.recycle()

        val view = LayoutInflater.from(context).inflate(R.layout.layout_seek_bar_with_text, this, true)

        seekBar = view.findViewById<SeekBar>(R.id.seekBar)
        progressText = view.findViewById<TextView>(R.id.progressText)

        if (progressText != null) progressText.setTextColor(textColor)
        progressText?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Style 1 gives bold, 2 regular, 3 semibold, and any other value medium; if the lookup
        // returns null, the default typeface is used.
        progressText?.typeface = Typefaces.getTypeface(context, when (textStyle) {
            1 -> "Montserrat-Bold-3.otf"
            2 -> "Montserrat-Regular-8.otf"
            3 -> "Montserrat-SemiBold-9.otf"
            else -> "Montserrat-Medium-7.otf"
        }) ?: Typeface.DEFAULT

        // Set listener for SeekBar changes
        seekBar?.setOnSeekBarChangeListener(SeekBarChangeListener(context, this))
    }

    /**
     * Enabling always applies the enabled drawables and text color. Disabling always turns off
     * input, but it swaps in the disabled track and thumb only when isCondtionMatch is true;
     * otherwise the bar keeps its enabled look.
     */
    fun setEnabledStyle(enable: Boolean, isCondtionMatch: Boolean) {
        var mDrawable: Rect? = null
        if (enable) {
            seekBar?.isEnabled = true
            // The old drawable's bounds are saved before replacement and copied onto the new one,
            // so the new drawable covers the same area.
            if (seekBar != null && seekBar!!.progressDrawable != null) {
                mDrawable = seekBar!!.progressDrawable.bounds
            }
            if (seekBar != null) {
                seekBar!!.progressDrawable =
                    resources.getDrawable(R.drawable.seek_bar_progress_enable)
            }
            if (mDrawable != null && seekBar != null && seekBar!!.progressDrawable != null) {
                seekBar!!.progressDrawable.bounds = mDrawable
            }

            progressText?.setTextColor(textColor)
            seekBar?.thumb = resources.getDrawable(R.drawable.slide_button_shape)
        } else {
            if (seekBar != null) seekBar!!.isEnabled = false
            if (isCondtionMatch) {
                if (seekBar != null && seekBar!!.progressDrawable != null) {
                    mDrawable = seekBar!!.progressDrawable.bounds
                }
                if (seekBar != null) {
                    seekBar!!.progressDrawable =
                        resources.getDrawable(R.drawable.seek_bar_progress_disable)
                }
                if (mDrawable != null && seekBar != null && seekBar!!.progressDrawable != null) {
                    seekBar!!.progressDrawable.bounds = mDrawable
                }
                if (seekBar != null)
                    seekBar!!.thumb = resources.getDrawable(R.drawable.slide_button_disable_shape)
            }
        }
    }

    /**
     * Example: setRange(10, 60) sets the bar's max to 50, so bar position 0 reads as 10 and
     * position 50 reads as 60. The label is refreshed at once.
     */
    fun setRange(min: Int, max: Int) {
        this.min = min
        this.max = max
        seekBar?.max = max - min
        updateText()
    }

    /**
     * Reverse mode wins over half mode when both are on. With min 0, max 100 and a value of 30,
     * reverse shows 70, half shows -20 and plain shows 30.
     */
    fun updateText() {
        if (reverseText) {
            progressText?.text = (max - getProgress()).toString()
        } else if (halfText) {
            // Centres on max / 2 using integer division, not on the midpoint of min and max; with
            // max 101 the centre is 50.
            progressText?.text = (getProgress() - max / 2).toString()
        } else {
            progressText?.text = getProgress().toString()
        }
    }

    /**
     * Returns min when the SeekBar is missing.
     */
    fun getProgress(): Int {
        return min + (seekBar?.progress ?: DEFAULT_VALUE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Moves the label along the track, between the bar's padded edges, to follow the thumb.
     */
    override fun onGlobalLayout() {
        // Both branches divide by the bar's max, so a max of zero leaves the label where it is.
        if (seekBar != null && seekBar!!.max == DEFAULT_VALUE) return

        val mLeft =
            (seekBar?.left ?: DEFAULT_VALUE) + (seekBar?.paddingLeft ?: DEFAULT_VALUE)
        val mRight =
            (seekBar?.right ?: DEFAULT_VALUE) - (seekBar?.paddingRight ?: DEFAULT_VALUE)
        val value: Int
        val context = context
        // Under RTL, the position is measured from the right end and the label is centred by half
        // its width. Example: with track edges at 30 and 310 and progress 25 of 100, x is 75 * 280
        // / 100 + 30 - width / 2, which is 240 - width / 2.
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            value = ((seekBar?.max ?: DEFAULT_VALUE) - (seekBar?.progress
                ?: DEFAULT_VALUE)) * (mRight - mLeft) / (seekBar?.max ?: 1) + mLeft - (progressText?.width
                ?: DEFAULT_VALUE) / 2
        } else {
            // The LTR offset leaves out both the left edge and the half-width shift; the same
            // example gives 280 * 25 / 100 = 70.
            value =
                (mRight - mLeft) * (seekBar?.progress ?: DEFAULT_VALUE) / (seekBar?.max
                    ?: 1)
            progressText?.width
        }

        progressText?.x = value.toFloat()
    }

    interface SeekBarTextListener{

    }

    fun setEnableHalfText(enablehalfText: Boolean) {
        halfText = enablehalfText
    }

    fun setEnableReverseText(enableReverseText: Boolean) {
        reverseText = enableReverseText
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarProgressListener) {
        this.listener = listener
    }

    fun setProgressDrawable(res: Int) {
        seekBar?.progressDrawable = resources.getDrawable(res)
    }

    /**
     * current is in caller units; with min 10, a current of 35 puts the bar at 25. The explicit
     * updateText covers the case where the bar position is unchanged, since then no change
     * callback fires.
     */
    fun setSeekBarCurrent(current: Int) {
        seekBar?.progress = current - min
        updateText()
    }

    /**
     * Sets only the inner bar's max; the max field used by the reverse and half labels stays as
     * setRange left it.
     */
    fun setSeekBarMax(max: Int) {
        seekBar?.max = max
    }

    fun setSeekBarProgressDrawable(res: Int) {
        seekBar?.progressDrawable = resources.getDrawable(res)
    }

    fun setSeekBarTextListener(listener: SeekBarTextListener?) {}

    fun setSeekBarThumbDrawable(res: Int) {
        seekBar?.thumb = resources.getDrawable(res)
    }

    /**
     * progress is the shifted value from getProgress, not the bar's raw position.
     */
    interface OnSeekBarProgressListener {
        fun onProgressChanged(seekBar: SeekBarWithText, progress: Int)
        fun onStartTrackingTouch(seekBar: SeekBarWithText)
        fun onStopTrackingTouch(seekBar: SeekBarWithText)
    }

    /** Shows the SeekBar's position in the label and passes the user's changes on to the listener (setSeekBarCurrent only shows a value). */
    class SeekBarChangeListener(val context: Context, private val view: SeekBarWithText) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            view.updateText()
            if (fromUser) view.listener?.onProgressChanged(view, view.getProgress())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            view.listener?.onStartTrackingTouch(view)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            view.listener?.onStopTrackingTouch(view)
        }
    }

    companion object {
        /**
         * Used as the fallback for bar and label values when either view is missing.
         */
        const val DEFAULT_VALUE = 0
    }
}
