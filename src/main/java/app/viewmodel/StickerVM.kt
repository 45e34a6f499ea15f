/*
 * Checks whether a downloaded sticker archive has already been extracted, looking in a
 * per-category folder under the cloud resource cache root.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.callbacks.CloudResourceManager
import app.bean.StickerBean
import app.bean.StickerData
import app.datastore.StoragePaths
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import java.io.File

class StickerVM : ViewModel() {
  val tag = "StickerVM"
  val stickerList = MutableLiveData<List<StickerBean>>()
  val stickerIndex = MutableLiveData<Int>()
  val unzipProgress = MutableLiveData<Int>()
  val progressState = MutableLiveData<Pair<Int, StickerData>>()
  val unzipResult = MutableLiveData<Pair<Boolean, String>>()

  companion object {
    /**
     *  判断贴纸资源是否已下载到本地
     * @param fileName 压缩包名字，如 abc.zip
     */
    fun isStickerUnzipped(dirName: String, fileName: String): Boolean {
      // 确保实例已创建
      CloudResourceManager.getInstance()
      val rootDir = File(
        StoragePaths.joinPath(
          CloudResourceManager.getCacheRoot(MyApp.AppContext.getAppContext()), dirName
        )
      )
      // The archive and its extracted folder both sit directly in rootDir.
      val zipFile = File(rootDir, fileName)
      // The name up to its first dot; a name with no dot is kept whole.
      val resultName = fileName.substringBefore(".")
      // For fileName "abc.zip" this gives "/abc", so resFile points at the abc folder beside the
      // zip.
      val resPath = "/" + resultName
      val resFile = File(rootDir, resPath)
      // True only when the zip is a file, the folder is a directory and the folder lists at least
      // one entry; a null listing counts as not extracted.
      if (zipFile.isFile && zipFile.exists() && resFile.isDirectory && resFile.exists()) {
        val files = resFile.listFiles()
        return files != null && files.isNotEmpty()
      }
      return false
    }
  }
}
