/*
 * Contract for loading a brand page by id as one asynchronous result.
 */
package app.brandpage

import io.reactivex.Single
import com.seltaro.galbeza.brandpage.models.BrandPage

interface BrandPageRepository {
    fun fetchBrandPage(id: String): Single<BrandPage>
}
