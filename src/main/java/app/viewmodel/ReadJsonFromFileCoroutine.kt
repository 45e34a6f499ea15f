/*
 * Parses the background catalogue JSON at a path into a list of categories and posts it to the
 * view model's backgrounds LiveData. The top object's version is saved in settings. Each entry of
 * data then becomes a BackgroundDataBean, filled from its typeName map and its dataList items, and
 * each item also records whether its file already sits in the local bgRes cache. The finally block
 * posts the list on every exit, so a malformed file still delivers whatever was parsed before the
 * error.
 */
package app.viewmodel

import androidx.datastore.preferences.core.Preferences
import app.ads.callbacks.CloudResourceManager
import app.bean.BackgroundBean
import app.bean.BackgroundDataBean
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.text.StringUtils2
import app.util3.FileUtils2
import app.util3.Logger2
import java.io.File
import org.json.JSONException
import org.json.JSONObject

suspend fun readJsonFromFileCoroutine(filePath: String, viewModel: BackgroundViewModel) {
    val backgroundValue = java.io.File(filePath)
    val modelJson = FileUtils2.readText(backgroundValue, "utf-8")
    val value = ArrayList<BackgroundDataBean>()
    try {
        if (modelJson != null) {
            if (modelJson.length != 0) {
                val jsonObject = JSONObject(modelJson)
                // getString throws JSONException when version is absent, which ends parsing with
                // an empty list.
                SettingsStore.setValue(SettingsStore.Keys.backgroundJsonVersion.value, jsonObject.getString("version"))
                val jsonArray = jsonObject.optJSONArray("data")
                // Without a data array the empty list is posted and parsing stops.
                if (jsonArray == null) {
                    viewModel.backgrounds.postValue(value)
                    return
                }
                var i = 0
                while (i < jsonArray.length()) {
                    val backgroundDataBean = BackgroundDataBean()
                    val jsonObject2 = jsonArray.getJSONObject(i)
                    // typeName is required in each entry; every key and its string value are
                    // copied into the bean's map.
                    val jsonObject3 = jsonObject2.getJSONObject("typeName")
                    val it = jsonObject3.keys()
                    while (it.hasNext()) {
                        val next = it.next()
                        backgroundDataBean.typeName.put(next, jsonObject3.optString(next))
                    }
                    val arrayList = ArrayList<BackgroundBean>()
                    val jsonArray2 = jsonObject2.optJSONArray("dataList")
                    // An entry without dataList is skipped entirely and never added to the result.
                    if (jsonArray2 != null) {
                        for (i2 in 0..<jsonArray2.length()) {
                            val jsonObject5 = jsonArray2.getJSONObject(i2)
                            val optString = jsonObject5.optString("imageUrl")
                            val optString2 = jsonObject5.optString("previewUrl")
                            val optString3 = jsonObject5.optString("imgBgName")
                            val optString4 = jsonObject5.optString("imgForeName")
                            val backgroundDataBean6 = jsonObject5.optBoolean("isPro")
                            val fileName = StringUtils2.getFileName(optString, optString)
                            // The category's en name picks the cache subfolder; when it is absent
                            // an empty name is used instead.
                            var it2 = backgroundDataBean.typeName.get("en")
                            if (it2 == null) {
                                it2 = ""
                            }
                            if (CloudResourceManager.instance == null) {
                                synchronized(CloudResourceManager::class.java) {
                                    if (CloudResourceManager.instance == null) {
                                        CloudResourceManager.instance = CloudResourceManager()
                                    }
                                }
                            }
                            val cacheRoot = CloudResourceManager.getCacheRoot(viewModel.appContext)
                            // The local path is joinPath of the root and bgRes, then the en name,
                            // then the file name, each joined by File.separator. The exists flag
                            // stored in the bean records whether that file is on disk at parse
                            // time.
                            val path = StoragePaths.joinPath(cacheRoot, "bgRes") + File.separator + it2 + File.separator + fileName
                            val exists = java.io.File(path).exists()
                            arrayList.add(
                                BackgroundBean(
                                    optString,
                                    optString2,
                                    optString3,
                                    optString4,
                                    it2,
                                    fileName,
                                    backgroundDataBean6,
                                    exists
                                )
                            )
                        }
                        backgroundDataBean.backgroundList = arrayList
                        value.add(backgroundDataBean)
                    }
                    i++
                }
                // Returning here still runs finally, which posts the parsed list.
                return
            }
        }
        Logger2.warn(viewModel.tag, "modelJson is null or empty")
        viewModel.backgrounds.postValue(value)
    } catch (e: JSONException) {
        // Parse errors are only logged; finally still posts the items gathered so far.
        Logger2.log(6, viewModel.tag, "readJsonFromFile: " + e.message)
    } finally {
        viewModel.backgrounds.postValue(value)
    }
}
