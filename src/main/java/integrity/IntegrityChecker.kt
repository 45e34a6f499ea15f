package integrity

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Asks Play Integrity for a token with the classic request. A failure, or no answer within the
 * time-out, is a refusal: no token.
 */
object IntegrityChecker {
    private var manager: IntegrityManager? = null
    private var cloudProjectNumber = 0L

    fun init(context: Context, cloudProjectNumber: Long) {
        manager = IntegrityManagerFactory.create(context.applicationContext)
        this.cloudProjectNumber = cloudProjectNumber
    }

    /** The integrity token for [nonce], or null when it is refused. */
    suspend fun requestToken(nonce: String): String? {
        val manager = manager ?: return null
        val request = IntegrityTokenRequest.builder()
            .setNonce(nonce)
            .setCloudProjectNumber(cloudProjectNumber)
            .build()
        return withTimeoutOrNull(10_000L) {
            suspendCancellableCoroutine { continuation ->
                manager.requestIntegrityToken(request).addOnCompleteListener { task ->
                    if (continuation.isActive) continuation.resume(if (task.isSuccessful) task.result.token() else null)
                }
            }
        }
    }
}
