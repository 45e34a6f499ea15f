/*
 * Keeps the recent-photo list as a JSON array string in SettingsStore under recentPhotosKey,
 * updated on the IO dispatcher. A missing or empty value starts a one-entry array. Otherwise
 * stored entries are parsed into PhotoItems so the view model's containsItem and indexOfItem can
 * find the new photo, which is then appended or moved to the end. The array is then trimmed and
 * written back.
 */
package app.viewmodel

import android.net.Uri
import app.datastore.PhotoItem
import app.datastore.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Adds [recentPhoto] to the stored recent-photo list (or moves it to the end if already there),
 * dropping the first entry once more than four are stored.
 */
internal class SaveRecentPhoto(
    private val viewModel: GenerateVM,
    private val recentPhoto: PhotoItem,
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        try {
            val jsonObject = JSONObject()
            val list = ArrayList<PhotoItem>()
            val instance: String? = SettingsStore.getString(SettingsStore.Keys.recentPhotosKey.value)
            var array = JSONArray()
            if (instance == null || instance.isEmpty()) {
                // Keys differ from field names: name holds mimeType, dateModified holds dateAdded,
                // album holds thumbnail, and mediaType is written as 5 in both branches.
                jsonObject.put("path", recentPhoto.path)
                jsonObject.put("uri", recentPhoto.uri?.toString() ?: "")
                jsonObject.put("name", recentPhoto.mimeType)
                jsonObject.put("dateModified", recentPhoto.dateAdded)
                jsonObject.put("mediaType", 5)
                jsonObject.put("album", recentPhoto.thumbnail)
                array.put(jsonObject)
            } else {
                array = JSONArray(instance)
                val length = array.length()
                for (num in 0 until length) {
                    val itemObject = array.optJSONObject(num)
                    val photoItem = PhotoItem()
                    photoItem.path = itemObject.optString("path")
                    photoItem.uri = Uri.parse(itemObject.optString("uri"))
                    photoItem.mimeType = itemObject.optString("name")
                    photoItem.dateAdded = itemObject.optLong("dateModified")
                    photoItem.height = itemObject.optInt("mediaType")
                    photoItem.thumbnail = itemObject.optString("album")
                    list.add(photoItem)
                }
                if (!viewModel.containsItem(list, recentPhoto)) {
                    jsonObject.put("path", recentPhoto.path)
                    jsonObject.put("uri", recentPhoto.uri?.toString() ?: "")
                    jsonObject.put("name", recentPhoto.mimeType)
                    jsonObject.put("dateModified", recentPhoto.dateAdded)
                    jsonObject.put("mediaType", 5)
                    jsonObject.put("album", recentPhoto.thumbnail)
                    array.put(jsonObject)
                } else {
                    // The index from the parsed list is used on the JSON array, which holds
                    // because the list was built in array order.
                    val index = viewModel.indexOfItem(list, recentPhoto)
                    val movedObject = array.optJSONObject(index)
                    array.remove(index)
                    array.put(movedObject)
                }
            }
            // The end of the array is newest, so index 0 is dropped. Four stored entries plus a
            // new one make five, and removing the first leaves four.
            if (array.length() > 4) {
                array.remove(0)
            }
            SettingsStore.setValue(SettingsStore.Keys.recentPhotosKey.value, array.toString())
        } catch (e: JSONException) {
            SettingsStore.setValue(SettingsStore.Keys.recentPhotosKey.value, "")
        }
    }
}
