package app.ads.callbacks

import app.datastore.StoragePaths
import app.paths.PathJoiner
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.FirebaseStorage
import java.util.Locale

class LazyProviderA(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val url = PathJoiner.join("", StoragePaths.uploadFaceUrl1)
                Preconditions.checkArgument(url != null, "Null is not a valid value for the Firebase Storage URL.")
                if (!url.lowercase(Locale.getDefault()).startsWith("")) {
                    throw IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.")
                }
                FirebaseStorage.getInstance(url)
            }
            12 -> Unit
            else -> Unit
        }
    }
}
