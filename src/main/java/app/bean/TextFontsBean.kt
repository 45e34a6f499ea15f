package app.bean

/**
 * expandName defaults to ".ttf", including the leading dot.
 */
data class TextFontsBean(
   var fontName: String = "",
   var downLoadUrl: String = "",
   var fontPreviewImgUrl: String = "",
   val fontPreviewImgRes: Int = -1,
   var fontPath: String = "",
   var isPro: Boolean = false,
   var expandName: String = ".ttf",
   var isDownLoad: Boolean = false,
   var downloadState: Int = 0
)
