/*
 * Serializable template background made of an image, a color string and a flag that selects a
 * solid color.
 */
package app.bean

import java.io.Serializable

data class TemplateBgBean(
   var image: String = "",
   var color: String = "",
   var isSolidColor: Boolean = false
) : Serializable
