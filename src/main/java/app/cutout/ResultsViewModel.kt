package app.cutout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.callbacks.CloudResourceManager
import app.bean.TextFontsBean
import app.datastore.StoragePaths
import app.util2.AppUtils
import app.util3.FileUtils2
import app.util3.Logger2
import app.viewmodel.BaseViewModel
import app.viewmodel.ModelDownloadVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class ResultsViewModel(app: Application) : BaseViewModel(app) {
    val items = MutableLiveData<List<TextFontsBean>>()

    /**
     * Reads the cached font list (font_data_json.json: fontData entries of fontName, downLoadUrl,
     * fontPreviewImgUrl, isPro, expandName) and posts it. A font whose file the font download
     * already put in the cache is marked downloaded, with its path.
     */
    fun loadFontFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val cacheRoot = CloudResourceManager.getCacheRoot(appContext)
            val json = FileUtils2.readFile(File(StoragePaths.getChildPath(cacheRoot, "cloudResJson"), "font_data_json.json"), "utf-8")
            val fonts = ArrayList<TextFontsBean>()
            try {
                val fontData = if (json.isNullOrEmpty()) null else JSONObject(json).optJSONArray("fontData")
                for (i in 0 until (fontData?.length() ?: 0)) {
                    val entry = fontData!!.getJSONObject(i)
                    val font = TextFontsBean(
                        fontName = entry.optString("fontName"),
                        downLoadUrl = entry.optString("downLoadUrl"),
                        fontPreviewImgUrl = entry.optString("fontPreviewImgUrl"),
                        isPro = entry.optBoolean("isPro"),
                        expandName = entry.optString("expandName", ".ttf")
                    )
                    // The same folder name the font download writes to (FontItemClickHandler).
                    val fontDir = AppUtils.decodeText("", "")
                    val fileName = font.fontName + font.expandName
                    if (ModelDownloadVM.CacheChecker.isFileCached(appContext, fileName, fontDir)) {
                        font.isDownLoad = true
                        font.fontPath = File(StoragePaths.joinPath(cacheRoot, fontDir), fileName).path
                    }
                    fonts.add(font)
                }
            } catch (e: JSONException) {
                Logger2.log("ResultsViewModel", "font list: " + e.message)
            }
            items.postValue(fonts)
        }
    }
}
