/*
 * A serializable set of text formatting values with defaults, two getters that turn stored
 * integers into factors, and a copier that overwrites one style with another. Callers read the
 * fields directly and use the getters for letter spacing and scale.
 */
package app.editor

import android.graphics.Color
import android.text.Layout
import java.io.Serializable

class TextStyle : Serializable {
    var color = Color.WHITE
    var shadowRadius = 0
    var scalePercent = 0
    var outlineColor = 0
    var text = ""
    var rotation = 0
    var fontPath = "fonts/Aleo-Regular.ttf"
    var opacity = 50
    var textSize = 12f
    var lineSpacing = 1.0f
    var bold = false
    var italic = false
    var underline = false
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
    var shadowOffset = 50
    var shadowX = 0
    var shadowY = 0
    var shadowAlpha = 0
    var letterSpacing = 0
    var scaleX = 1.0f
    var strokeScale = 1.0f
    var scaleFactor = 1.0f
    var margin = 0
    var allCaps = false
    var alpha = 100

    fun getLetterSpacingPx(): Float {
        // Stores thousandths and scales them by 5; for example, 200 gives 0.2 × 5 = 1.0.
        return (letterSpacing / 1000f) * 5
    }

    fun getScale(): Float {
        // Percent offset from 1; for example, 0 gives 1.0, 50 gives 1.5 and −20 gives 0.8.
        return 1 + scalePercent * 0.01f
    }

    object Copier {
        @JvmStatic
        fun copy(dest: TextStyle, src: TextStyle) {
            // shadowRadius, rotation, shadowX and shadowAlpha are each zeroed and then copied from
            // src, so dest ends with src's value in all 25 fields.
            dest.alignment = src.alignment
            dest.bold = src.bold
            dest.italic = src.italic
            dest.underline = src.underline
            dest.allCaps = src.allCaps
            dest.letterSpacing = src.letterSpacing
            dest.scalePercent = src.scalePercent
            dest.color = src.color
            dest.shadowRadius = 0
            dest.textSize = src.textSize
            dest.lineSpacing = src.lineSpacing
            dest.fontPath = src.fontPath
            dest.text = src.text
            dest.shadowRadius = src.shadowRadius
            dest.scaleX = src.scaleX
            dest.strokeScale = src.strokeScale
            dest.scaleFactor = src.scaleFactor
            dest.outlineColor = src.outlineColor
            dest.rotation = 0
            dest.opacity = src.opacity
            dest.rotation = src.rotation
            dest.margin = src.margin
            dest.shadowX = 0
            dest.shadowOffset = src.shadowOffset
            dest.shadowX = src.shadowX
            dest.shadowY = src.shadowY
            dest.shadowAlpha = 0
            dest.alpha = src.alpha
            dest.shadowAlpha = src.shadowAlpha
        }
    }
}
