/*
 * Cancels the wrapped OkHttp RealCall when invoked with any cause, and swallows anything that
 * cancel throws.
 */
package app.checkpro

import okhttp3.internal.connection.RealCall

/**
 * 取消正在执行的 OkHttp Call。
 */
internal class CallCanceller(private val call: RealCall) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
            // 忽略
        }
    }
}
