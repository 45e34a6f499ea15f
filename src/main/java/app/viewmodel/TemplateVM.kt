/*
 * Reads template data from the cloud resource cache and unzips downloaded archives for a template
 * screen. JSON parsing runs on the IO dispatcher through templateModelCoroutine and
 * TemplateJsonReader, both of which receive this view model. Unzip outcomes are posted to
 * unzipResult as a success flag plus the destination folder name.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.callbacks.CloudResourceManager
import app.bean.FontInfo
import app.bean.TemplateItemBean
import app.bean.TemplateModelBean
import app.concurrent.MultiCodec
import app.datastore.StoragePaths
import app.util2.AppUtils
import app.util3.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class TemplateVM(app: Application) : BaseViewModel(app) {
    val tag = "TemplateVM"
    val templateList = MutableLiveData<TemplateModelBean>()
    val templateItems = SingleLiveEvent<TemplateItemBean>()
    val unzipResult = MutableLiveData<Pair<Boolean, String>>()

    /**
     * 判断字体是否已经在缓存中
     */
    fun areFontsCached(fonts: List<FontInfo>): Boolean {
        // The loop returns false at the first font whose fontPackageURL file is missing from the
        // cache font folder.
        var bl = false
        for (fontInfo in fonts) {
            // 确保实例已创建
            CloudResourceManager.getInstance()
            bl = File(
                StoragePaths.joinPath(
                    CloudResourceManager.getCacheRoot(appContext),
                    "font"
                ), fontInfo.fontPackageURL
            ).exists()
            if (!bl) {
                return false
            }
        }
        // After a full loop bl is true, so this returns true when every font is cached and also
        // for an empty list.
        return bl || fonts.isEmpty()
    }

    /**
     * 解析模板json字符串
     */

    fun getTemplateData() {
        // 确保实例已创建
        CloudResourceManager.getInstance()
        val concatPair = MultiCodec.concatPair(
            StoragePaths.joinPath(
                CloudResourceManager.getCacheRoot(appContext),
                "cloudResJson"
            ), "/template_model_data.json"
        )
        // Nothing is launched when the template JSON file is absent; the same path is rebuilt
        // inside the coroutine.
        if (File(concatPair).exists()) {
            viewModelScope.launch {
                CloudResourceManager.getInstance()
                val string = MultiCodec.concatPair(
                    StoragePaths.joinPath(
                        CloudResourceManager.getCacheRoot(appContext),
                        "cloudResJson"
                    ), "/template_model_data.json"
                )
                withContext(Dispatchers.IO) {
                    templateModelCoroutine(string, this@TemplateVM)
                }
            }
        }
    }

    /**
     * 解析模板item的详细数据
     */
    fun getTemplateItemData(key: String, secondKey: String) {
        viewModelScope.launch {
            // 确保实例已创建
            CloudResourceManager.getInstance()
            val filePath = StoragePaths.joinPath(
                CloudResourceManager.getCacheRoot(appContext),
                key
            ) + "/$secondKey"
            val file = File(filePath)
            // listFiles gives null when the path is not a readable directory, which leaves
            // isMultiLevelNested false.
            val files = file.listFiles()
            //查看文件夹是不是多了一层，如果是多了一层就需要取最里层的数据
            val isMultiLevelNested =
                file.isDirectory && files != null && files.size == 1 && files[0] != null && files[0].isDirectory

            val newName: String
            if (isMultiLevelNested){
                // For key "template" and secondKey "t1" whose folder holds only a folder "t1",
                // newName is "/t1" and config is read from template/t1/t1/config.json.
                newName = "/" + file.listFiles()?.get(0)?.name
            }else{
                newName = ""
            }

            CloudResourceManager.getInstance()
            val configPath =
                StoragePaths.joinPath(
                    CloudResourceManager.getCacheRoot(appContext),
                    key
                ) + "/$secondKey$newName/config.json"
            // Without nesting the path ends in key/secondKey/config.json; reading runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                TemplateJsonReader(configPath, this@TemplateVM).readTemplateItemJsonFromFile()
            }
        }
    }

    /**
     * 解压下载好的贴纸压缩包
     */
    fun unZipSticker(zipFile: File, destination: File) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Removing the old destination first keeps files from an earlier extraction out of
                // the new one.
                if (destination.exists()) {
                    //删除旧的解压目录
                    FileUtils.delete(destination)
                }
                val isUnzipped: Boolean = AppUtils.unzipFile(zipFile, destination)
                // postValue is used because this runs off the main thread; the folder name tells
                // observers which archive finished.
                unzipResult.postValue(Pair(isUnzipped, destination.name))
            }
        }
    }
}
