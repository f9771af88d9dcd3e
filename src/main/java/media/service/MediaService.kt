package media.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Media files fetched by their full URL; the body is streamed, not buffered.
 */
interface MediaService {

    @Streaming
    @GET
    fun download(@Url url: String, @Header("Cookie") cookies: String?): Single<ResponseBody>
}
