package integrity

import android.util.Base64
import java.security.SecureRandom

/** Keeps a Play Integrity token for the requests that need one; null while there is none. */
object IntegrityHelper {
    @Volatile
    var cachedState: String? = null

    /** Gets a token unless one is kept; a refusal keeps none and throws. */
    suspend fun prepare() {
        if (cachedState != null) return
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        val nonce = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        cachedState = IntegrityChecker.requestToken(nonce) ?: throw IllegalStateException("Play Integrity refused")
    }
}
