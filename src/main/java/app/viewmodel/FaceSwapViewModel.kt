/*
 * Loads the face-swap model catalogue from a JSON file in the app cache and publishes it as a
 * FaceSwapModelBean through modelsLiveData. getFaceModelData checks on the calling thread that the
 * file exists, then launches readJsonFromFile in viewModelScope, which parses on Dispatchers.IO.
 * Each group becomes a FaceSwapData holding its models in file order. Every model marked isHot is
 * also copied into a list that is shuffled with a seed kept in SaleConfig.cachedIndex and appended
 * to the group named "hot".
 */
package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bean.FaceSwapData
import app.bean.FaceSwapModelBean
import app.bean.FaceSwapModelData
import app.concurrent.MultiCodec
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.storage.CacheDirManager
import app.util3.FileUtils2
import app.util3.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Collections
import java.util.Random

class FaceSwapViewModel(app: Application) : BaseViewModel(app) {
    private val tag: String = "FaceSwapVM"
    /**
     * It is posted with postValue from the IO thread, so observers receive it later on the main
     * thread.
     */
    val modelsLiveData: MutableLiveData<FaceSwapModelBean> = MutableLiveData<FaceSwapModelBean>()

    /**
     * If the JSON file is absent, this returns without posting anything, so observers keep their
     * previous value.
     */
    fun getFaceModelData() {
        // Lazily creates the shared CacheDirManager with double-checked locking before its cache
        // root is read.
        if (CacheDirManager.instance == null) {
            synchronized(CacheDirManager::class.java) {
                if (CacheDirManager.instance == null) {
                    CacheDirManager.instance = CacheDirManager()
                }
            }
        }
        val modelJsonPath = MultiCodec.concatPair(StoragePaths.joinPath(CacheDirManager.instance!!.getCacheRoot(this.appContext), "cloudResJson"), "/face_swap_models.json")
        if (!File(modelJsonPath).exists()) {
            return
        }

        val coroutineScope = viewModelScope
        coroutineScope.launch {
            if (CacheDirManager.instance == null) {
                synchronized(CacheDirManager::class.java) {
                    if (CacheDirManager.instance == null) {
                        CacheDirManager.instance = CacheDirManager()
                    }
                }
            }
            val modelJsonPath = MultiCodec.concatPair(StoragePaths.joinPath(CacheDirManager.instance!!.getCacheRoot(this@FaceSwapViewModel.appContext), "cloudResJson"), "/face_swap_models.json")
            readJsonFromFile(modelJsonPath)
        }
    }

    /**
     * Must run in a coroutine, and all reading and parsing happen on Dispatchers.IO. A
     * JSONException, such as a missing groupName or imgUrl, stops parsing. The finally block then
     * posts only the groups finished before it, because a group joins faceSwapDataList only after
     * all its models are read.
     */
    private suspend fun readJsonFromFile(modelJsonPath: String) {
        withContext(Dispatchers.IO) {
            val jsonString = FileUtils2.readText(File(modelJsonPath), "utf-8")
            val modelBean = FaceSwapModelBean()
            val faceSwapDataList = modelBean.faceSwapDataList
            try {
                // A null or empty text still posts an empty bean, so observers get a value.
                if (jsonString == null || jsonString.isEmpty()) {
                    Logger2.error(this@FaceSwapViewModel.tag, "modelJson is null or empty")
                    modelsLiveData.postValue(modelBean)
                    return@withContext
                }

                val jsonObj = JSONObject(jsonString)

                // 提取基础数据
                SettingsStore.setValue(SettingsStore.Keys.faceEtag.value, jsonObj.getString("version"))
                // The version was already saved under the faceEtag setting above, so it stays
                // stored even if parsing of the groups fails.
                val faceSwapArray = jsonObj.getJSONArray("faceSwapData")
                val hotModels: ArrayList<FaceSwapModelData> = ArrayList<FaceSwapModelData>()

                val dataCount = faceSwapArray.length()
                for (i in 0..<dataCount) {
                    val dataObj = faceSwapArray.getJSONObject(i)
                    val faceSwapData = FaceSwapData()
                    faceSwapData.faceSwapModelList = ArrayList()

                    // 提取样式名称
                    val styleNameObj = dataObj.getJSONObject("styleName")
                    val keys = styleNameObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        faceSwapData.styleNames.put(key, styleNameObj.optString(key))
                    }

                    // 提取分组名称
                    val groupName = dataObj.getString("groupName")
                    faceSwapData.groupName = groupName

                    if (dataObj.has("isNew")) {
                        faceSwapData.isNew = dataObj.optBoolean("isNew")
                    }

                    // 提取模型列表
                    val modelArray = dataObj.getJSONArray("faceSwapList")
                    val modelCount = modelArray.length()
                    for (j in 0..<modelCount) {
                        val modelData = FaceSwapModelData()
                        val modelObj = modelArray.getJSONObject(j)
                        val imgUrl = modelObj.getString("imgUrl")
                        modelData.imgUrl = imgUrl

                        // These optional keys are assigned only when present, so absent ones keep
                        // FaceSwapModelData's defaults. index instead falls back to 0 through
                        // optInt.
                        if (modelObj.has("isVip")) {
                            modelData.isVip = modelObj.optBoolean("isVip")
                        }
                        if (modelObj.has("isHot")) {
                            modelData.isHot = modelObj.optBoolean("isHot")
                        }
                        if (modelObj.has("hotIndex")) {
                            modelData.hotIndex = modelObj.optInt("hotIndex")
                        }

                        modelData.index = modelObj.optInt("index")
                        modelData.groupName = faceSwapData.groupName

                        // 收集热门模型
                        if (modelData.isHot) {
                            // The copy is taken before sortIndex is assigned below, so only the
                            // model kept in its own group gets its position j.
                            val hotModelCopy = modelData.copy()
                            hotModelCopy.isBelongToHotGroup = true
                            hotModels.add(hotModelCopy)
                        }

                        modelData.sortIndex = j

                        faceSwapData.faceSwapModelList.add(modelData)
                    }

                    faceSwapDataList.add(faceSwapData)
                }

                // 确保cachedIndex已初始化
                if (SaleConfig.cachedIndex == -1L) {
                    val random = Random()
                    SaleConfig.cachedIndex = (random.nextInt(90000) + 10000).toLong()
                }
                // 使用缓存的索引生成Random
                val shuffleRandom = Random(SaleConfig.cachedIndex)
                Collections.shuffle(hotModels, shuffleRandom)

                // 将打乱后的热门模型追加到"hot"分组
                for (data in faceSwapDataList) {
                    if ("hot" == data.groupName) {
                        data.faceSwapModelList?.addAll(hotModels)
                        break
                    }
                }
            } catch (e: JSONException) {
                Logger2.log(Log.ERROR, this@FaceSwapViewModel.tag, "readJsonFromFile: " + e.message)
            } finally {
                modelsLiveData.postValue(modelBean)
            }
        }
    }
}
