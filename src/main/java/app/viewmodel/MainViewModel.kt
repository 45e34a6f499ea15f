/*
 * Loads the cached banner list from a JSON file under the cache root and publishes it through
 * bannerList. An empty file, or one that fails JSON parsing, gives an empty list instead of an
 * error. getBannerData starts the work in viewModelScope. readBannerDataFromFile reads and parses
 * the file on the IO dispatcher, and also stores the file's version under the banner etag key.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.callbacks.CloudResourceManager
import app.bean.BannerDataBean
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util3.FileUtils2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class MainViewModel(application: Application) : BaseViewModel(application) {

    val bannerList = MutableLiveData<List<BannerDataBean>>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val showBanner = MutableLiveData<Boolean>()
    val showAgreement = MutableLiveData<Boolean>()

    //获取轮播图本地缓存
    fun getBannerData() {
        viewModelScope.launch {
            val folderPath = StoragePaths.getInstance().getCacheRoot(appContext)
            // The file name is added with a literal slash after joinPath builds the cloudResJson
            // folder path.
            val cachePath =
                "${StoragePaths.joinPath(folderPath, "cloudResJson")}/banner_data.json"
            readBannerDataFromFile(cachePath)
        }
    }

    private suspend fun readBannerDataFromFile(path: String) {
        withContext(Dispatchers.IO) {
            val bannerJsonFile = File(path)
            val json = FileUtils2.readFile(bannerJsonFile, "utf-8")
            if (json.isNullOrEmpty()) {
                bannerList.postValue(arrayListOf())
                return@withContext
            }
            try {
                val rootObj = JSONObject(json)
                // getString throws JSONException when version is absent, and the catch below turns
                // that into an empty list.
                SettingsStore.setValue(SettingsStore.Keys.bannerEtag.value, rootObj.getString("version"))
                // optJSONArray returns null when the key is missing or is not an array; bannerArr
                // then stays empty but is still posted.
                val jsonArr = rootObj.optJSONArray("bannerDataList")
                val bannerArr = arrayListOf<BannerDataBean>()
                if (jsonArr != null) {
                    for (i in 0 until jsonArr.length()) {
                        val bannerBean = BannerDataBean()
                        val bannerObj = jsonArr.optJSONObject(i)
                        bannerBean.type = bannerObj.optString("type")
                        bannerBean.imgUrl = bannerObj.optString("imgUrl")
                        bannerBean.groupName = bannerObj.optString("groupName")
                        // the ratio is taken from the root object, not from the entry
                        bannerBean.ratio = rootObj.optString("ratio", "36:29")
                        bannerArr.add(bannerBean)
                    }
                }
                // postValue hands the list to the main thread, so it can be called from the IO
                // dispatcher.
                bannerList.postValue(bannerArr)
            } catch (e: JSONException) {
                bannerList.postValue(arrayListOf())
            }
        }
    }

    /** A banner's function entry: the same as startFunction. */
    fun openFunction(activity: app.base.BaseActivity, funType: String) = startFunction(activity, funType)
}
