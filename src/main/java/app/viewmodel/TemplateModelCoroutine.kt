/*
 * Builds the template catalogue from the cached JSON in one pass: the file is read as UTF-8 text,
 * its version is saved to SettingsStore, and each style is filled with its items and their fonts
 * before the whole bean goes to templateVM.templateList. It runs on the caller's thread and posts
 * with postValue, so it can be called from a background coroutine.
 */
package app.viewmodel

import android.util.Log
import app.bean.FontInfo
import app.bean.TemplateModel
import app.bean.TemplateModelBean
import app.bean.TemplateModelStyle
import app.datastore.SettingsStore
import app.util3.FileUtils2
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Reads the cached template_model_data.json into a TemplateModelBean and posts it to
 * templateList; the version is stored as the other cloud lists store theirs. A missing or empty
 * file posts nothing; after a parse error the styles read so far are posted.
 */
fun templateModelCoroutine(filePath: String, templateVM: TemplateVM) {
    val json = FileUtils2.readFile(File(filePath), "utf-8")
    // Null or "" content returns before anything is posted, so observers of templateList keep
    // their current value.
    if (json.isNullOrEmpty()) return
    val bean = TemplateModelBean(mutableListOf())
    try {
        val root = JSONObject(json)
        // The version is saved before the style list is parsed, so it stays saved even if parsing
        // fails later; a missing "version" saves "".
        SettingsStore.setValue(SettingsStore.Keys.templateEtag.value, root.optString("version"))
        // getJSONArray throws when the key is missing or is not an array; the catch then lets an
        // empty bean be posted.
        val styles = root.getJSONArray("templateModelStyleList")
        for (i in 0 until styles.length()) {
            val styleObj = styles.getJSONObject(i)
            val style = TemplateModelStyle()
            val titles = styleObj.optJSONObject("titleMap")
            if (titles != null) {
                // Copies every language key of titleMap as a string.
                for (lang in titles.keys()) style.titleMap[lang] = titles.optString(lang)
            }
            val items = styleObj.optJSONArray("items")
            if (items != null) {
                for (j in 0 until items.length()) {
                    val itemObj = items.getJSONObject(j)
                    // Missing fields take defaults: showInMain true, startVersion 1, canvasSize
                    // "1080*1440", ratioName "1:1"; other strings become "" and activeType 0.
                    val model = TemplateModel(
                        styleName = itemObj.optString("styleName"),
                        activeType = itemObj.optInt("activeType"),
                        showInMain = itemObj.optBoolean("showInMain", true),
                        startVersion = itemObj.optInt("startVersion", 1),
                        collectionIconURL = itemObj.optString("collectionIconURL"),
                        packageURL = itemObj.optString("packageURL"),
                        packageID = itemObj.optString("packageID"),
                        canvasSize = itemObj.optString("canvasSize", "1080*1440"),
                        ratioName = itemObj.optString("ratioName", "1:1")
                    )
                    val fonts = itemObj.optJSONArray("fonts")
                    if (fonts != null) {
                        for (k in 0 until fonts.length()) {
                            val fontObj = fonts.getJSONObject(k)
                            model.fonts.add(FontInfo().apply {
                                fontPackageURL = fontObj.optString("fontPackageURL")
                                fontPackageID = fontObj.optString("fontPackageID")
                            })
                        }
                    }
                    style.items.add(model)
                }
            }
            // A style joins the bean only after all its items have parsed, so an exception inside
            // style 2 keeps styles 0 and 1 and drops style 2 entirely.
            bean.templateModelStyleList.add(style)
        }
    } catch (e: JSONException) {
        Log.e(templateVM.tag, "readJsonFromFile:   " + e.message)
    }
    // Reached both after a full parse and after a caught JSONException.
    templateVM.templateList.postValue(bean)
}
