/*
 * Parses a template JSON file into a TemplateItemBean and posts it to the TemplateVM's
 * templateItems. Background image paths and item names are resolved against the JSON file's own
 * directory. Missing keys take the org.json defaults of empty string, 0 or false, except
 * textAlpha, which defaults to 1. The bean is posted even after a JSONException, carrying whatever
 * was filled before the error. Null is posted only when the file read yields null or empty text.
 */
package app.viewmodel

import android.util.Log
import app.bean.ItemBean
import app.bean.TemplateBgBean
import app.bean.TemplateItemBean
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import app.util3.FileUtils2

class TemplateJsonReader(
    private val filePath: String,
    private val templateVM: TemplateVM
) {
    //读取模板json
    fun readTemplateItemJsonFromFile() {
        val file = File(filePath)
        val jsonStr = FileUtils2.readFile(file, "utf-8")
        val bean = TemplateItemBean()
        if (!jsonStr.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(jsonStr)
                bean.ratioName = jsonObject.optString("ratioName")
                bean.width = jsonObject.optDouble("width", 0.0).toFloat()
                bean.height = jsonObject.optDouble("height", 0.0).toFloat()
                val bg = jsonObject.optJSONObject("background")
                val bgBean = TemplateBgBean()
                if (bg != null) {
                    if (bg.has("image")) {
                        // An image takes precedence over a color, e.g. image bg.png in
                        // /t/a/template.json becomes /t/a/bg.png. With neither key, or no
                        // background object at all, bg stays a default TemplateBgBean.
                        bgBean.image = (file.parent ?: "") + "/" + bg.optString("image")
                        bgBean.isSolidColor = false
                    } else if (bg.has("color")) {
                        bgBean.color = bg.optString("color")
                        bgBean.isSolidColor = true
                    }
                }
                bean.bg = bgBean
                val items = jsonObject.optJSONArray("items")
                val list = ArrayList<ItemBean>()
                if (items != null) {
                    // getJSONObject throws JSONException on a non-object entry, which ends
                    // parsing. bean.items is then never set, because the list is assigned only
                    // after the loop.
                    for (i in 0 until items.length()) {
                        val itemBean = ItemBean()
                        val item = items.getJSONObject(i)
                        itemBean.name = (file.parent ?: "") + "/" + item.optString("name")
                        itemBean.left = item.optDouble("left", 0.0).toFloat()
                        itemBean.top = item.optDouble("top", 0.0).toFloat()
                        itemBean.width = item.optDouble("width", 0.0).toFloat()
                        itemBean.height = item.optDouble("height", 0.0).toFloat()
                        itemBean.degree = item.optDouble("degree", 0.0).toFloat()
                        itemBean.type = item.optString("type")
                        itemBean.shadowColor = item.optString("shadowColor")
                        itemBean.shadowAlpha = item.optInt("shadowAlpha")
                        itemBean.shadowBlur = item.optDouble("shadowBlur", 0.0).toFloat()
                        itemBean.shadowX = item.optDouble("shadowX", 0.0).toFloat()
                        itemBean.shadowY = item.optDouble("shadowY", 0.0).toFloat()
                        itemBean.borderType = item.optInt("borderType")
                        itemBean.borderProgress = item.optInt("borderProgress")
                        val borderColor = item.optJSONArray("borderColor")
                        val borderColors = ArrayList<String>()
                        // borderColors is assigned only when the array exists; otherwise ItemBean
                        // keeps its own default.
                        if (borderColor != null) {
                            for (j in 0 until borderColor.length()) {
                                val color = borderColor.optString(j)
                                borderColors.add(color)
                            }
                            itemBean.borderColors = borderColors
                        }
                        // The short keys w and h carry the content size, which is separate from
                        // the item's width and height.
                        itemBean.contentWidth = item.optDouble("w", 0.0).toFloat()
                        itemBean.contentHeight = item.optDouble("h", 0.0).toFloat()
                        itemBean.text = item.optString("text")
                        itemBean.alignment = item.optString("alignment")
                        var url = item.optString("fontPackageURL")
                        // Keeps only the last path segment, e.g. fonts/pack/abc.zip becomes
                        // abc.zip; a value with no slash is kept whole.
                        if (url.contains("/")) {
                            val finalSlash = url.lastIndexOf("/")
                            url = url.substring(finalSlash + 1)
                        }
                        itemBean.fontPackageURL = url
                        itemBean.fontPackageID = item.optString("fontPackageID")
                        itemBean.textColor = item.optString("textColor")
                        itemBean.isItalic = item.optBoolean("isItalic")
                        itemBean.letterSpacing = item.optInt("letterSpacing")
                        itemBean.lineHeight = item.optInt("lineHeight")
                        // The only numeric field here that defaults to 1 rather than 0, so an item
                        // without textAlpha is drawn opaque.
                        itemBean.textAlpha = item.optDouble("textAlpha", 1.0).toFloat()
                        list.add(itemBean)
                    }
                    bean.items = list
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(templateVM.tag, "readJsonFromFile:   " + e.message)
            } finally {
                // Because this is a finally block, it also runs when an exception other than
                // JSONException escapes the try.
                templateVM.templateItems.postValue(bean)
            }
        } else {
            // Reached when the file read returns null or an empty string.
            templateVM.templateItems.postValue(null)
        }
    }
}
