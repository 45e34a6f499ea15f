package app.api

import app.network.ApiClientHolder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app's HTTP calls, made through the shared Retrofit of [ApiClientHolder]. Full URLs are
 * passed with @Url; only the image search is relative to the base URL.
 */
interface ApiService {

    // A form POST whose answer is ignored (error reports).
    @FormUrlEncoded
    @POST
    suspend fun submit(@Url url: String, @FieldMap params: Map<String, String?>): String

    // A GET with query parameters, the answer as text (translation).
    @GET
    suspend fun fetch(@Url url: String, @QueryMap params: Map<String, String?>): String

    // A form POST to a predict endpoint (AI cut, face swap), the answer as text.
    @FormUrlEncoded
    @POST
    suspend fun predict(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): String

    // The JSON text of a redeem code request.
    @POST
    suspend fun postVerifyCode(@Url url: String, @Body body: String): String

    @GET("api/")
    suspend fun searchImages(
        @Query("key") key: String,
        @Query(value = "q", encoded = true) q: String,  // the caller URL-encodes it
        @Query("image_type") imageType: String,
        @Query("safesearch") safeSearch: Boolean,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): String

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    companion object {
        @JvmStatic
        fun create(): ApiService? {
            synchronized(ApiClientHolder::class.java) {
                if (ApiClientHolder.instance == null) {
                    ApiClientHolder.instance = ApiClientHolder()
                }
            }
            return ApiClientHolder.instance?.apiService
        }
    }
}
