/*
 * Loads the cached sticker catalogue JSON from the cloud resource cache and turns each group into
 * a StickerBean. Each bean holds a StickerGroupData with a list of StickerData, and the finished
 * list is posted to the view model's stickerList. Reading and parsing run on the IO dispatcher.
 * The file's version string is stored in SettingsStore before any group is read. A missing or
 * empty file, or a JSON error partway through, is logged at level 6, and the groups parsed up to
 * that point are still posted, so the list may be empty or partial.
 */
package app.viewmodel

import app.ads.callbacks.CloudResourceManager
import app.bean.StickerBean
import app.bean.StickerData
import app.bean.StickerGroupData
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util3.FileUtils2
import app.util3.Logger2
import app.core.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import java.io.File

suspend fun stickerInfoCoroutine(
    viewModel: StickerVM
) {
    // Same double-checked creation under the class lock as in the face picture loader.
    if (CloudResourceManager.instance == null) {
        synchronized(CloudResourceManager::class.java) {
            if (CloudResourceManager.instance == null) {
                CloudResourceManager.instance = CloudResourceManager()
            }
        }
    }
    val path = StoragePaths.getChildPath(
        CloudResourceManager.getCacheRoot(MyApp.appContext),
        "cloudResJson"
    )
    val jsonPath = path + "/sticker_data_json.json"
    val targetFile = File(jsonPath)

    withContext(Dispatchers.IO) {
        // Read as UTF-8; a null result and an empty one are handled the same way below.
        val stickerJson: String? = FileUtils2.readFile(targetFile, "utf-8")
        val dataInfo = ArrayList<StickerBean>()
        val logTag = viewModel.tag

        try {
            if (stickerJson.isNullOrEmpty()) {
                LogUtils.logMessage(
                    Logger2.formatLog(
                        6,
                        logTag,
                        "readJsonFromFile: stickerJson is null"
                    )
                )
            } else {
                val rootJson = JSONObject(stickerJson)
                // getString throws when "version" is absent, which skips every group and posts an
                // empty list.
                SettingsStore.setValue(
                    SettingsStore.Keys.stickerJsonVersion.value,
                    rootJson.getString("version")
                )
                // getJSONArray also throws when "stickerData" is missing, with the same empty
                // result.
                val stickerDataArray = rootJson.getJSONArray("stickerData")
                for (i in 0 until stickerDataArray.length()) {
                    val stickerBean = StickerBean()
                    val stickerGroupData = StickerGroupData()
                    // Given a fresh list so that the adds below always have a target.
                    stickerGroupData.stickerDataList = ArrayList()

                    val item = stickerDataArray.getJSONObject(i)
                    stickerBean.stickerGroupTypeId = item.optInt("stickerGroupTypeId")
                    stickerBean.stickerGroupTypeIcon = item.optString("stickerGroupTypeIcon")
                    stickerBean.stickerGroupTypeIsPro = item.optBoolean("stickerGroupTypeIsPro")

                    val groupData = item.optJSONObject("stickerGroupData")
                    // When the group object is missing, every field falls back to a default: 0,
                    // empty strings, false, and no stickers.
                    stickerGroupData.stickerGroupTypeId = groupData?.optInt("stickerGroupTypeId") ?: 0

                    val groupNameJson = groupData?.optJSONObject("stickerGroupName")
                    if (groupNameJson != null) {
                        val keys: MutableIterator<String> = groupNameJson.keys()
                        if (keys != null) {
                            while (keys.hasNext()) {
                                val key: String = keys.next()
                                // Copies each key and its text into the group's name map.
                                stickerGroupData.stickerGroupName[key] = groupNameJson.optString(key)
                            }
                        }
                    }

                    stickerGroupData.dirName = groupData?.optString("dirName") ?: ""
                    stickerGroupData.stickerGroupImg = groupData?.optString("stickerGroupImg") ?: ""
                    stickerGroupData.stickerGroupPreviewImg =
                        groupData?.optString("stickerGroupPreviewImg") ?: ""
                    stickerGroupData.stickerNum = groupData?.optInt("stickerNum") ?: 0
                    stickerGroupData.isPro = groupData?.optBoolean("isPro") ?: false
                    stickerGroupData.stickerZipData = groupData?.optString("stickerZipData") ?: ""

                    // Keeps the text after the last slash, so "a/b/pack.zip" gives "pack.zip";
                    // with no slash, lastIndexOf returns -1 and the whole string is kept.
                    stickerGroupData.stickerZipName = stickerGroupData.stickerZipData
                        .substring(
                            stickerGroupData.stickerZipData.lastIndexOf("/") + 1
                        )
                    // Drops the extension, so "pack.zip" gives "pack"; a name with no dot is kept
                    // whole.
                    stickerGroupData.stickerDirName = stickerGroupData.stickerZipName
                        .substringBeforeLast(".")

                    val stickerArray = groupData?.optJSONArray("stickerData")
                    val stickerCount = stickerArray?.length() ?: 0

                    for (j in 0 until stickerCount) {
                        val stickerData = StickerData()
                        // Each array element is read as text, giving an empty string when it is
                        // absent.
                        stickerData.stickerName = stickerArray?.optString(j) ?: ""
                        // For example, dirName "s", stickerDirName "pack" and name "1.png" give
                        // "/s/pack/1.png".
                        stickerData.stickerLocalPath =
                            "/" + stickerGroupData.dirName + "/" + stickerGroupData.stickerDirName + "/" +
                                    stickerData.stickerName
                        stickerGroupData.stickerDataList?.add(stickerData)
                    }

                    // Whether the group counts as downloaded depends on whether its zip is already
                    // unpacked on disk, not on anything in the JSON.
                    stickerGroupData.isDownLoad = StickerVM.isStickerUnzipped(
                        stickerGroupData.dirName,
                        stickerGroupData.stickerZipName,
                    )

                    stickerBean.stickerGroupData = stickerGroupData
                    dataInfo.add(stickerBean)
                }
            }
        } catch (e: JSONException) {
            LogUtils.logMessage(
                Logger2.formatLog(6, logTag, "readJsonFromFile: " + e.message)
            )
        }
        // Posted even after a parse error, with whatever groups were added before it.
        viewModel.stickerList.postValue(dataInfo)
    }
}
