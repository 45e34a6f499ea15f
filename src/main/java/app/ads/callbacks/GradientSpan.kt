package app.ads.callbacks

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientSpan(
    val startX: Float,
    val endX: Float,
    val textSize: Float,
    val startColor: Int,
    val endColor: Int
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        val tileMode = Shader.TileMode.CLAMP
        val linearGradient = LinearGradient(
            startX,
            0f,
            endX,
            0f,
            startColor,
            endColor,
            tileMode
        )
        tp.setShader(linearGradient)
        if (textSize != -1f) {
            tp.textSize = textSize
        }
    }
}
