/*
 * Retrofit endpoint that fetches one brand page by id for a given store and emits it once as an
 * RxJava Single.
 */
package app.brandpage

import io.reactivex.Single
import com.seltaro.galbeza.brandpage.models.BrandPage
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandPageApi {
    @GET("nodes/api/v1/brand/{id}")
    fun fetchBrand(
        @Path("id") productId: String,
        @Query("storeId") storeId: String
    ): Single<BrandPage>
}
