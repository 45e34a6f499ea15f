package app.datastore

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the app keeps its files, and the server base URLs (remote config replaces the defaults
 * at start, in PromoterInitCallback).
 *
 * Layout under the cache root (the app's external files dir): cloudResJson/ for the cloud JSON
 * files, model/ for the models, bgRes/, fonts, sticker and template folders by name. Saved
 * pictures go to Pictures/Photo cut, Pictures/Photo paste and Pictures/Face Swap.
 */
object StoragePaths {
    @JvmField
    var storeBaseUrl: String = "https://photo-app.example"

    @JvmField
    var editImgResUrl: String = "https://photo-app.example"

    @JvmField
    var cloudResUrl: String = "https://photo-app.example"

    @JvmField
    var mergeImgUrl1: String = "https://ah.photo-app.example"

    // The AI cut server (remote key precise_url).
    @JvmField
    var cloudResUrlCache: String = "https://ts2.photo-app.example"

    @JvmField
    var mergeResultUrl1: String = "https://photo-app.example/app-us/"

    // The server node name sent as "nb".
    @JvmField
    var uploadFaceUrl1: String = "stn2_photoapp_us"

    // The function the user started last (set before the storage permission request).
    @JvmField
    var storeSuffix: String = ""

    @JvmField
    var maxRetries: Int = 0

    @JvmField
    var retryCount: Int = 0

    // Colour palettes: light, plain and dark swatches.
    @JvmField
    val tags: List<String> = listOf("#FFCDD2", "#F8BBD0", "#E1BEE7", "#C5CAE9", "#BBDEFB", "#C8E6C9", "#FFF9C4", "#FFE0B2")

    @JvmField
    val keys: List<String> = listOf("#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#009688", "#4CAF50", "#FFEB3B", "#FF9800", "#795548")

    @JvmField
    val labels: List<String> = listOf("#B71C1C", "#880E4F", "#4A148C", "#1A237E", "#0D47A1", "#004D40", "#1B5E20", "#E65100")

    private var cacheRoot = ""

    @JvmStatic
    fun getInstance(): StoragePaths = this

    // The app's external files dir, or its internal files dir when there is no external storage.
    @JvmStatic
    fun getCacheRoot(context: Context): String {
        if (cacheRoot.isEmpty()) {
            val ext = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) context.getExternalFilesDir("") else null
            cacheRoot = (ext ?: context.getFileStreamPath("")).absolutePath
        }
        return cacheRoot
    }

    @JvmStatic
    fun joinPath(parent: String?, child: String?): String = parent.orEmpty() + File.separator + child.orEmpty()

    @JvmStatic
    fun getDirPath(parent: String?, child: String?): String = joinPath(parent, child)

    @JvmStatic
    fun resolve(parent: String?, child: String?): String = joinPath(parent, child)

    @JvmStatic
    fun resolveDir(parent: String?, child: String?): String = joinPath(parent, child)

    @JvmStatic
    fun getChildPath(parent: String?, child: String?): String = joinPath(parent, child)

    @JvmStatic
    fun getChildDir(parent: String?, child: String?): String = joinPath(parent, child)

    @JvmStatic
    fun getCloudDir(parent: String?, child: String?): String = joinPath(parent, child)

    @JvmStatic
    fun buildPath(parent: String?, child: String?): String = joinPath(parent, child)

    // A path relative to the cloud resource server becomes its URL; absolute URLs pass through.
    @JvmStatic
    fun resolveUrl(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        if (path.contains("://")) return path
        return cloudResUrl.trimEnd('/') + "/" + path.trimStart('/')
    }

    @JvmStatic
    fun getStoreBaseUrl(): String = storeBaseUrl

    @JvmStatic
    fun getEditImgResUrl(): String = editImgResUrl

    @JvmStatic
    fun getMergeImgUrl1(): String = mergeImgUrl1

    @JvmStatic
    fun getMergeResultUrl1(): String = mergeResultUrl1

    @JvmStatic
    fun getUploadFaceUrl1(): String = uploadFaceUrl1

    // The mask server used for the last tries of a mask download.
    @JvmStatic
    fun getFaceUploadUrl(): String = mergeResultUrl1

    // Base of the error report endpoint.
    @JvmStatic
    fun baseUrl(): String = mergeImgUrl1

    // URL of the face detection model.
    val storeFolder: String
        @JvmName("storeFolderUrl") get() = storeBaseUrl.trimEnd('/') + "/model/face_det_2.model"

    @JvmStatic
    fun getStoreFolder(): String = storeFolder

    // Own pictures: <files>/Pictures, inside the app, so a picture waiting for its watermark can't be taken from there.
    @JvmStatic
    fun getStorageDir(context: Context): String =
        File(context.filesDir, Environment.DIRECTORY_PICTURES).apply { mkdirs() }.absolutePath

    // Face pictures: each detected face's crop (saveFaceToLocalCoroutine) is a working copy under the cache dir; the faces
    // a swap keeps (SaveFaceToLocal, at most a few) under files/face.
    @JvmStatic
    fun getAppFilesDir(context: Context, isSave: Boolean): String =
        File(if (isSave) context.cacheDir else context.filesDir, "face").absolutePath

    // Bitmap cache file of a key.
    @JvmStatic
    fun getFilePath(context: Context, cacheKey: String): String? =
        if (cacheKey.isEmpty()) null else File(context.cacheDir, cacheKey).absolutePath

    private fun picturesDir(name: String): String =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).absolutePath

    @JvmStatic
    val photoCutDir: String
        get() = picturesDir("Photo cut")

    val photoPasteDir: String
        @JvmName("photoPasteDirPath") get() = picturesDir("Photo paste")

    val faceSwapDir: String
        @JvmName("faceSwapDirPath") get() = picturesDir("Face Swap")

    @JvmStatic
    val cameraDir: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").absolutePath

    @JvmStatic
    fun getPhotoPasteDir(): String = photoPasteDir

    @JvmStatic
    fun getFaceSwapDir(): String = faceSwapDir
}
