/*
 * Keeps the editable style of one text item in three groups of fields: working values, an applied
 * snapshot of each working value, and a few adjustable defaults. The update methods keep a fill,
 * texture or shadow string from holding a value at the same time as a nonzero type. commit copies
 * working values into applied ones. The has...Changed checks compare working values with applied
 * ones, and the is...Default checks compare working values with fixed starting values. applyTo
 * writes working values into an app.editor.TextStyle, and copy rebuilds an instance field by
 * field.
 */
package app.bean

import android.graphics.Color
import android.text.Layout
import java.io.Serializable

class TextStyle(
    var text: String,
) : Serializable {
    /**
     * isFillDefault reads the fill color, opacity and italic baselines, and copy carries all four.
     */
    var defaultStrokeWidth = 1
    var defaultFillColor = "#FFFFFF"
    var defaultFillOpacity = 100
    var defaultFillItalic = false
    var extraFlags = 0
    /**
     * Snapshot written by commit and read by the has...Changed checks.
     */
    var appliedBorderColor = "#F5F5F5"
    var appliedTextureColor = "#F5F5F5"
    var appliedShadowColor = "#F5F5F5"
    var appliedBgColor = "#F5F5F5"
    var appliedFillColor = "#FFFFFF"
    var appliedFillColorType = 0
    var appliedFillOpacity = 100
    var appliedFillBold = false
    var appliedFillItalic = false
    var appliedFillUnderline = false
    var appliedFillStrike = false
    var appliedTextureImage = ""
    var appliedTextureType = 0
    var appliedTextureOpacity = 100
    var appliedTextureBlur = 50
    var appliedShadowImage = ""
    var appliedShadowType = 0
    var appliedShadowOpacity = 100
    var appliedShadowBlur = 50
    var appliedBgImage = ""
    var appliedBgType = 0
    var appliedBgOpacity = 100
    var appliedAlignment = 1
    var appliedLetterSpacing = 0
    var appliedLineSpacing = 0
    var appliedFontPath = "fonts/Aleo-Regular.ttf"
    /**
     * Working values. Assigning a paired string or type property directly skips the clearing done
     * by the update methods.
     */
    var borderColor = "#F5F5F5"
    var textureColor = "#F5F5F5"
    var shadowColor = "#F5F5F5"
    var bgColor = "#F5F5F5"
    var fillColor = "#FFFFFF"
    var fillColorType = 0
    var fillOpacity = 100
    var fillBold = false
    var fillItalic = false
    var fillUnderline = false
    var fillStrike = false
    var textureImage = ""
    var textureType = 0
    var textureOpacity = 100
    var textureBlur = 50
    var shadowImage = ""
    var shadowType = 0
    var shadowOpacity = 100
    var shadowBlur = 50
    var bgImage = ""
    var bgType = 0
    var bgOpacity = 100
    var alignment = 1
    var letterSpacing = 0
    var lineSpacing = 0
    var fontPath = "fonts/Aleo-Regular.ttf"

    // A color string and a color type exclude each other: setting one resets the other.
    fun updateFillColor(fillColor: String) {
        this.fillColor = fillColor
        // Only a non-empty string resets the type, so updateFillColorType can clear the string
        // without undoing its own type. Example: "#FF0000" with type 0, then
        // updateFillColorType(3), gives "" with type 3.
        if (fillColor.isNotEmpty()) {
            fillColorType = 0
        }
    }

    fun updateFillColorType(fillColorType: Int) {
        this.fillColorType = fillColorType
        // Type 0 leaves the string untouched, so switching back to 0 does not bring back a cleared
        // color.
        if (fillColorType != 0) {
            updateFillColor("")
        }
    }

    fun updateTextureImage(textureImage: String) {
        this.textureImage = textureImage
        if (textureImage.isNotEmpty()) {
            textureType = 0
        }
    }

    fun updateTextureType(textureType: Int) {
        this.textureType = textureType
        if (textureType != 0) {
            updateTextureImage("")
        }
    }

    fun updateShadowImage(shadowImage: String) {
        this.shadowImage = shadowImage
        // A non-empty image resets shadowType, while shadowType itself is assigned directly.
        if (shadowImage.isNotEmpty()) {
            shadowType = 0
        }
    }

    fun applyTo(itemAttributes: app.editor.TextStyle) {
        itemAttributes.text = text
        // Color.parseColor throws IllegalArgumentException for strings it cannot read, so under
        // type 0 a non-empty fillColor must be a form it accepts, such as #RRGGBB. A nonzero type
        // or an empty string gives 0. The same holds below for textureImage, shadowImage and
        // bgImage.
        itemAttributes.color =
            if (fillColorType != 0 || fillColor.length == 0) 0 else Color.parseColor(fillColor)

        itemAttributes.shadowRadius = fillColorType
        // Percent-style ints are divided by 100f here and below: 100 gives 1.0f and 50 gives 0.5f.
        itemAttributes.lineSpacing = fillOpacity / 100.0f
        itemAttributes.bold = fillBold
        itemAttributes.italic = fillItalic
        itemAttributes.underline = fillUnderline
        itemAttributes.allCaps = fillStrike
        itemAttributes.margin =
            if (textureType != 0 || textureImage.length == 0) 0 else Color.parseColor(
                textureImage
            )

        itemAttributes.shadowX = textureType
        itemAttributes.strokeScale = textureOpacity / 100.0f
        itemAttributes.shadowOffset = textureBlur
        itemAttributes.outlineColor =
            if (shadowType != 0 || shadowImage.length == 0) 0 else Color.parseColor(shadowImage)

        itemAttributes.rotation = 0
        // applyTo also changes this object. A nonzero shadowType clears shadowImage after
        // outlineColor has already been computed as 0, so when appliedShadowImage is non-empty,
        // hasShadowChanged becomes true from this call alone.
        if (shadowType != 0) {
            updateShadowImage("")
        }

        itemAttributes.rotation = shadowType
        itemAttributes.scaleX = shadowOpacity / 100.0f
        itemAttributes.opacity = shadowBlur
        itemAttributes.shadowY =
            if (bgType != 0 || bgImage.length == 0) 0 else Color.parseColor(bgImage)

        itemAttributes.shadowAlpha = bgType
        itemAttributes.alpha = bgOpacity
        itemAttributes.alignment =
            when (alignment) {
                0 -> Layout.Alignment.ALIGN_NORMAL
                1 -> Layout.Alignment.ALIGN_CENTER
                2 -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_CENTER
            }

        itemAttributes.letterSpacing = letterSpacing
        itemAttributes.scalePercent = lineSpacing
        itemAttributes.fontPath = fontPath
    }

    fun hasBackgroundChanged(): Boolean {
        // True when any background value differs from its applied snapshot. After commit it stays
        // false until the next edit.
        return bgImage != appliedBgImage || bgType != appliedBgType || bgOpacity != appliedBgOpacity || bgColor != appliedBgColor
    }

    fun isBackgroundDefault(): Boolean {
        // Compares with starting literals, not with the snapshot. It returns true as soon as any
        // value departs from an empty image, type 0, opacity 100 or #F5F5F5. String comparison is
        // exact, so "#f5f5f5" counts as different.
        return bgImage != "" || bgType != 0 || bgOpacity != 100 || bgColor != "#F5F5F5"
    }

    fun hasFillChanged(): Boolean {
        // borderColor belongs to the fill group here, so a border edit reports fill as changed.
        return fillColor != appliedFillColor || fillColorType != appliedFillColorType || fillOpacity != appliedFillOpacity || fillBold != appliedFillBold || fillItalic != appliedFillItalic || fillUnderline != appliedFillUnderline || fillStrike != appliedFillStrike || borderColor != appliedBorderColor
    }

    fun isFillDefault(): Boolean {
        // Color, opacity and italic are checked against the adjustable default fields, bold,
        // underline and strike against false, type against 0, and borderColor against #F5F5F5. Any
        // mismatch returns true.
        return fillColor != defaultFillColor || fillColorType != 0 || fillOpacity != defaultFillOpacity || fillBold || fillItalic != defaultFillItalic || fillUnderline || fillStrike || borderColor != "#F5F5F5"
    }

    fun hasTextureChanged(): Boolean {
        return textureImage != appliedTextureImage || textureType != appliedTextureType || textureOpacity != appliedTextureOpacity || textureBlur != appliedTextureBlur || textureColor != appliedTextureColor
    }

    fun isTextureDefault(): Boolean {
        // Starting values are an empty image, type 0, opacity 100, blur 50 and color #F5F5F5. Any
        // difference returns true.
        return textureImage != "" || textureType != 0 || textureOpacity != 100 || textureBlur != 50 || textureColor != "#F5F5F5"
    }

    fun hasShadowChanged(): Boolean {
        return shadowImage != appliedShadowImage || shadowType != appliedShadowType || shadowOpacity != appliedShadowOpacity || shadowBlur != appliedShadowBlur || shadowColor != appliedShadowColor
    }

    fun isShadowDefault(): Boolean {
        // Uses the same starting values as the texture check, applied to the shadow fields.
        return shadowImage != "" || shadowType != 0 || shadowOpacity != 100 || shadowBlur != 50 || shadowColor != "#F5F5F5"
    }

    fun commit() {
        // Copies every working value, including alignment, spacing and font path. Afterwards each
        // has...Changed check returns false until something changes.
        appliedFillColor = fillColor
        appliedFillColorType = fillColorType
        appliedFillOpacity = fillOpacity
        appliedFillBold = fillBold
        appliedFillItalic = fillItalic
        appliedFillUnderline = fillUnderline
        appliedFillStrike = fillStrike
        appliedBorderColor = borderColor
        appliedTextureImage = textureImage
        appliedTextureType = textureType
        appliedTextureOpacity = textureOpacity
        appliedTextureBlur = textureBlur
        appliedTextureColor = textureColor
        appliedShadowImage = shadowImage
        appliedShadowType = shadowType
        appliedShadowOpacity = shadowOpacity
        appliedShadowBlur = shadowBlur
        appliedShadowColor = shadowColor
        appliedBgImage = bgImage
        appliedBgType = bgType
        appliedBgOpacity = bgOpacity
        appliedBgColor = bgColor
        appliedAlignment = alignment
        appliedLetterSpacing = letterSpacing
        appliedLineSpacing = lineSpacing
        appliedFontPath = fontPath
    }

    fun copy(): TextStyle {
        val consoleSubCategory = TextStyle(text)
        // Applied values are copied directly, so the new snapshot matches the source exactly.
        consoleSubCategory.appliedBorderColor = appliedBorderColor
        consoleSubCategory.appliedFillColor = appliedFillColor
        consoleSubCategory.appliedFillColorType = appliedFillColorType
        consoleSubCategory.appliedFillOpacity = appliedFillOpacity
        consoleSubCategory.appliedFillBold = appliedFillBold
        consoleSubCategory.appliedFillItalic = appliedFillItalic
        consoleSubCategory.appliedFillUnderline = appliedFillUnderline
        consoleSubCategory.appliedFillStrike = appliedFillStrike
        consoleSubCategory.appliedTextureColor = appliedTextureColor
        consoleSubCategory.appliedTextureImage = appliedTextureImage
        consoleSubCategory.appliedTextureType = appliedTextureType
        consoleSubCategory.appliedTextureOpacity = appliedTextureOpacity
        consoleSubCategory.appliedTextureBlur = appliedTextureBlur
        consoleSubCategory.appliedShadowColor = appliedShadowColor
        consoleSubCategory.appliedShadowImage = appliedShadowImage
        consoleSubCategory.appliedShadowType = appliedShadowType
        consoleSubCategory.appliedShadowOpacity = appliedShadowOpacity
        consoleSubCategory.appliedShadowBlur = appliedShadowBlur
        consoleSubCategory.appliedBgColor = appliedBgColor
        consoleSubCategory.appliedBgImage = appliedBgImage
        consoleSubCategory.appliedBgType = appliedBgType
        consoleSubCategory.appliedBgOpacity = appliedBgOpacity
        consoleSubCategory.appliedAlignment = appliedAlignment
        consoleSubCategory.appliedLetterSpacing = appliedLetterSpacing
        consoleSubCategory.appliedLineSpacing = appliedLineSpacing
        consoleSubCategory.appliedFontPath = appliedFontPath
        consoleSubCategory.borderColor = borderColor
        // The string is set first, then the type. A consistent pair arrives unchanged; if the
        // source holds both a non-empty color and a nonzero type, the type stays and the color is
        // cleared. Example: "" with type 2: updateFillColor("") leaves type 0, then
        // updateFillColorType(2) sets 2.
        consoleSubCategory.updateFillColor(fillColor)
        consoleSubCategory.updateFillColorType(fillColorType)
        consoleSubCategory.fillOpacity = fillOpacity
        consoleSubCategory.fillBold = fillBold
        consoleSubCategory.fillItalic = fillItalic
        consoleSubCategory.fillUnderline = fillUnderline
        consoleSubCategory.fillStrike = fillStrike
        consoleSubCategory.textureColor = textureColor
        consoleSubCategory.updateTextureImage(textureImage)
        consoleSubCategory.updateTextureType(textureType)
        consoleSubCategory.textureOpacity = textureOpacity
        consoleSubCategory.textureBlur = textureBlur
        consoleSubCategory.shadowColor = shadowColor
        // updateShadowImage may reset shadowType, but the assignment right after it restores the
        // source value, so the shadow pair is copied as is.
        consoleSubCategory.updateShadowImage(shadowImage)
        consoleSubCategory.shadowType = shadowType
        consoleSubCategory.shadowOpacity = shadowOpacity
        consoleSubCategory.shadowBlur = shadowBlur
        consoleSubCategory.bgColor = bgColor
        consoleSubCategory.bgImage = bgImage
        consoleSubCategory.bgType = bgType
        consoleSubCategory.bgOpacity = bgOpacity
        consoleSubCategory.alignment = alignment
        consoleSubCategory.letterSpacing = letterSpacing
        consoleSubCategory.lineSpacing = lineSpacing
        consoleSubCategory.fontPath = fontPath
        consoleSubCategory.defaultStrokeWidth = defaultStrokeWidth
        consoleSubCategory.defaultFillColor = defaultFillColor
        consoleSubCategory.defaultFillItalic = defaultFillItalic
        consoleSubCategory.defaultFillOpacity = defaultFillOpacity
        return consoleSubCategory
    }
}
