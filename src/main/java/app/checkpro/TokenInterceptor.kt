/*
 * Adds two headers to each request: a uid holding a fresh random UUID, and a token computed by
 * TokenUtils.f from the app context and that uid.
 */
package app.checkpro

import okhttp3.Interceptor
import okhttp3.Response
import a.bd.jniutils.TokenUtils
import java.util.UUID

/**
 * 在每次请求头注入 uid/token。
 */
internal class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val uid = UUID.randomUUID().toString()
        val token = TokenUtils.f(CheckProManager.appContext, uid)
        val newRequest = request.newBuilder().header("uid", uid).header("token", token).build()
        return chain.proceed(newRequest)
    }
}
