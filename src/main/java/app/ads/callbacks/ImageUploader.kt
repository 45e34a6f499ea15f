package app.ads.callbacks

import android.graphics.Bitmap
import android.text.TextUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import app.paths.PathJoiner
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ImageUploader {

    val storage = lazy(LazyProviderA(0))

    fun upload(path: String?, bitmap: Bitmap?, imageName: String, dir: String?): UploadTask? {
        if (!(path != null && path.length != 0 && File(path).exists()
                    || bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0)) {
            return null
        }
        val mStorageRef = storage.value as FirebaseStorage

        // The date folder is the current local time shifted to GMT+8
        val time = System.currentTimeMillis()
        val locale = Locale.US
        var date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(Date(time))
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        val sd = TimeZone.getDefault()
        val td = TimeZone.getTimeZone("GMT+8:00")
        try {
            var dt: Date? = sdf.parse(date)
            if (dt != null) {
                val durationsme = (sd.getOffset(dt.time) - td.getOffset(dt.time))
                val newD = dt.time - durationsme
                dt = Date(newD)
            }
            date = SimpleDateFormat("yyyy-MM-dd", locale).format(dt)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val filePath = PathJoiner.join(dir, date, "/", imageName)
        Preconditions.checkArgument(!TextUtils.isEmpty(filePath), "childName cannot be null or empty")
        val newRef = mStorageRef.reference.child(filePath)

        if (path != null && path.length != 0 && File(path).exists()) {
            val file = File(path)
            val stream = FileInputStream(file)
            Preconditions.checkArgument(true, "stream cannot be null")
            return newRef.putStream(stream)
        }
        if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val bytes = baos.toByteArray()
            Preconditions.checkArgument(bytes != null, "bytes cannot be null")
            return newRef.putBytes(bytes)
        }
        return null
    }
}
