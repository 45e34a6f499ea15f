/*
 * Stamps every request with a fresh random UUID as the uid header and a TokenUtils token made from
 * that UUID, so each call sends a new pair.
 */
package app.ads.callbacks

import a.bd.jniutils.TokenUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val uuid = UUID.randomUUID().toString()
        val token = TokenUtils.generateToken(AppContext.getContext(), uuid)
        requestBuilder.header("uid", uuid)
        requestBuilder.header("token", token)
        return chain.proceed(requestBuilder.build())
    }
}
