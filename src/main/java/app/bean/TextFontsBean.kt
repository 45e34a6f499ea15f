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
) {
    /**
     * A font that ships with the app, shown by its preview drawable; it is on the device from the
     * start, so it is marked downloaded. [defaultsMask] is the default-argument mask the callers
     * pass along; it is not read.
     */
    constructor(fontName: String, fontPreviewImgRes: Int, fontPath: String, expandName: String, defaultsMask: Int) :
        this(fontName = fontName, fontPreviewImgRes = fontPreviewImgRes, fontPath = fontPath, expandName = expandName, isDownLoad = true)
}
