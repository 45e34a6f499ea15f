package app.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.ads.callbacks.NetworkUtils
import app.bean.SearchResultData
import app.bean.SearchTypeBean
import app.util3.FileUtils
import app.network.ApiClientHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import java.io.File
import java.net.URLEncoder

class SearchImageViewModel(app: Application) : BaseViewModel(app) {

    private val apiService2 by lazy {
        ApiClientHolder.instance?.apiService
    }

    //#region  ====一、变量参数=====
    val _typeResult = MutableLiveData<SearchTypeBean>()

    //搜索图片的返回值
    val _imageResult = MutableLiveData<SearchResultData>()
    val searchState = ViewDataLoader<String>()
    //#endregion


    //#region  ====三、功能函数=====


    //# 搜索图片
    private var searchSUrlJob: Job? = null
    /** The translation's job, which a cleared search cancels (ErrorCancelHandler then searches nothing). */
    val searchCallback get() = job
    fun getSearchImgData(type: Int, key: String, inputText: String) {
        searchSUrlJob = viewModelScope.launch {
            val imgDataUrlName = key + "_" + inputText + "_" + type
            searchState.update(DownloadState.LOADING)
            if (!NetworkUtils.isNetworkAvailable(MyApp.appContext)) {
                searchState.update(DownloadState.NO_NETWORK)
                return@launch
            }

            //读取缓存
            val cacheSearchPath = (MyApp.appContext.externalCacheDir?.absolutePath ?: "") + File.separator + "Net"

            val cacheSearchFile = File(cacheSearchPath, imgDataUrlName)
            val cachedResult = if (cacheSearchFile.exists()) {
                if ((System.currentTimeMillis() - cacheSearchFile.lastModified()) < 24 * 60 * 60 * 1000
                    && (cacheSearchFile.exists() && cacheSearchFile.length() > 0)) {
                    val imgDataFile = FileUtils.readBytes(cacheSearchPath, imgDataUrlName)!!
                    String(imgDataFile)
                } else {
                    cacheSearchFile.delete()
                    null
                }
            } else {
                null
            }

            if (cachedResult != null) {
                searchState.message = ""
                searchState.update(DownloadState.SUCCESS, cachedResult)
                return@launch
            }
            if (!NetworkUtils.isNetworkAvailable(MyApp.appContext)) {
                searchState.update(DownloadState.NO_NETWORK)
                return@launch
            }

            val response = try {
                apiService2?.searchImages(key, URLEncoder.encode(inputText, "utf-8"), "photo", false, 30, type)

            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e // a search given up is no failure
                searchState.update(DownloadState.ERROR, error = e)
                return@launch
            }

            try {
                if (response == null) {
                    searchState.update(DownloadState.EMPTY)
                } else {
                    searchState.message = ""
                    searchState.update(DownloadState.SUCCESS, response)
                }

                //文件保存
                val cacheSearchPath2 = (MyApp.appContext.externalCacheDir?.absolutePath ?: "") + File.separator + "Net"
                if (response != null) FileUtils.writeBytes(cacheSearchPath2, imgDataUrlName, response.toString().toByteArray())
            } catch (e: Exception) {
                searchState.update(DownloadState.ERROR, error = e)
            }

        }
    }


    //#endregion

    val typeData: MutableLiveData<SearchTypeBean> get() = _typeResult
    val resultData: MutableLiveData<SearchResultData> get() = _imageResult
    val imageResult: MutableLiveData<SearchResultData> get() = _imageResult

    /** The state of the image search. */
    val messageEvent: ViewDataLoader<String> get() = searchState

    /** The state of the typed query's translation. */
    val stateEvent = ViewDataLoader<String>()

    /** Reads the search categories from the downloaded online_image_type.json. */
    suspend fun loadImageTypes() = LoadSampleImagesCoroutine(this).invoke(viewModelScope)

    fun search(text: String) = translateText(text)

    fun loadImages(page: Int, key: String, text: String) = getSearchImgData(page, key, text)

    /** The page request and the translation, which a cleared search cancels (CancelSearchCoroutine). */
    val searchJob: Job? get() = searchSUrlJob
    val loadMoreJob: Job? get() = job

    suspend fun cancelSearch() = CancelSearchCoroutine(this)(viewModelScope)

    /** The translation's error callback (ErrorCancelHandler) searches the words as typed. */
    override fun translateFailed() = stateEvent.update(DownloadState.NO_NETWORK)

    // the translation's answers go to the state the search page reads
    init {
        viewModelScope.launch { for (answer in translateChannel) stateEvent.update(DownloadState.SUCCESS, answer) }
    }
}
