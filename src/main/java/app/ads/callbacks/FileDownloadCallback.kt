package app.ads.callbacks

import app.ads.callbacks.CloudResourceManager.Holder.MSG_FAILED
import app.ads.callbacks.CloudResourceManager.Holder.MSG_SUCCESS
import app.datastore.StoragePaths
import app.util3.FileUtils2
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class FileDownloadCallback(private val manager: CloudResourceManager, private val dirName: String, private val fileName: String, private val callback: () -> Any?) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        manager.getHandler().sendMessage(manager.getHandler().obtainMessage(MSG_FAILED, fileName))
        callback.invoke()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            val cacheRoot = StoragePaths.getDirPath(CloudResourceManager.getCacheRoot(AppContext.get()), dirName)
            val dirFile = File(cacheRoot)
            if (!dirFile.exists()) {
                dirFile.mkdir()
            }
            val body = response.body()?.byteStream()
            try {
                val tmpPath = "${dirFile.absolutePath}/$fileName.tmp"
                val tmpFile = File(tmpPath)
                val finalPath = "${dirFile.absolutePath}/$fileName"
                val finalFile = File(finalPath)
                if (!FileUtils2.copyStreamToFile(tmpFile, body) || !tmpFile.renameTo(finalFile)) {
                    tmpFile.delete()
                    if (finalFile.exists()) finalFile.delete()
                    manager.getHandler().obtainMessage(MSG_FAILED, fileName).sendToTarget()
                } else {
                    manager.getHandler().obtainMessage(MSG_SUCCESS, fileName).sendToTarget()
                }
                callback.invoke()
            } catch (t: Exception) {
                t.printStackTrace()
                manager.getHandler().obtainMessage(MSG_FAILED, fileName).sendToTarget()
                callback.invoke()
            }
        } else {
            manager.getHandler().sendMessage(manager.getHandler().obtainMessage(MSG_FAILED, fileName))
            callback.invoke()
        }
    }
}
