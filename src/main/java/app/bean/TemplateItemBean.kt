/*
 * Serializable template layout with a ratio name, a width and height, an optional background and
 * its items.
 */
package app.bean

import java.io.Serializable

/**
 * Serializing this object also needs every ItemBean in items to be Serializable.
 */
data class TemplateItemBean(
   var ratioName: String = "",
   var width: Float = 0.0f,
   var height: Float = 0.0f,
   var bg: TemplateBgBean? = null,
   var items: MutableList<ItemBean> = mutableListOf()
) : Serializable
