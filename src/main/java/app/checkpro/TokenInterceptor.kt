package app.checkpro

import U8.H_2
import U8.x_2
import a.bd.jniutils.TokenUtils
import java.util.UUID

/**
 * 在每次请求头注入 uid/token。
 */
internal class TokenInterceptor : x_2 {
    override fun intercept(chain: x_2.a_2): H_2 {
        val request = chain.request()
        // A fresh uid for every request, so each token is computed for that uid only.
        val uid = UUID.randomUUID().toString()
        val token = TokenUtils.f(CheckProManager.appContext, uid)
        // Both headers are set together, since the token belongs to this uid.
        val newRequest = request.a().a("uid", uid).a("token", token).b()
        return chain.proceed(newRequest)
    }
}
