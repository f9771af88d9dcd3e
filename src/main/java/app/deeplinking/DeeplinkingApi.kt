/*
 * Retrofit interface that posts a deeplinking body to the search endpoint and emits the resulting
 * redirection once as an RxJava Single.
 */
package app.deeplinking

import com.seltaro.galbeza.deeplinking.model.DeeplinkingBody
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface DeeplinkingApi {

    @POST("search/api/v1/deeplinking")
    fun redirect(@Body deeplinkingBody: DeeplinkingBody): Single<RedirectionRemote>
}
