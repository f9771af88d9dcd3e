/*
 * Retrofit endpoints for the home page that fetch a highlight banner, a list of instant offer
 * banners and a RemoteSecondaryComOperation. Each call returns an RxJava Single that emits the
 * parsed body once or an error, and the paths resolve against the Retrofit base URL.
 */
package home.api

import com.seltaro.galbeza.highlight.model.InstantOfferBanner
import com.seltaro.galbeza.highlight.model.RemoteHighlightBanner
import com.seltaro.galbeza.highlight.model.RemoteSecondaryComOperation
import io.reactivex.Single
import retrofit2.http.GET

interface HomeApi {
    @GET("nodes/api/v1/nodes/homehighlight")
    fun getHighlightBanner(): Single<RemoteHighlightBanner>

    @GET("nodes/api/v1/nodes/home-instantoffers")
    fun getInstantOfferBanners(): Single<List<InstantOfferBanner>>

    @GET("nodes/api/v1/nodes/home-secondary-opecom")
    fun getSecondaryComOperation(): Single<RemoteSecondaryComOperation>
}
