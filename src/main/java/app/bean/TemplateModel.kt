/*
 * Describes one template style entry: its name, active type, visibility in main, starting version,
 * icon and package URLs, package ID and fonts.
 */
package app.bean

/**
 * canvasSize is a "width*height" string, defaulting to "1080*1440", and ratioName defaults to
 * "1:1".
 */
data class TemplateModel(
   var styleName: String = "",
   var activeType: Int = 0,
   var showInMain: Boolean = true,
   var startVersion: Int = 1,
   var collectionIconURL: String = "",
   var packageURL: String = "",
   var packageID: String = "",
   var canvasSize: String = "1080*1440",
   var ratioName: String = "1:1",
   var fonts: MutableList<FontInfo> = mutableListOf()
)
