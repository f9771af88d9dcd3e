/*
 * Loads a brand page by passing its id to the API along with the store manager's default store id,
 * which is read again on each call.
 */
package app.brandpage

import io.reactivex.Single
import com.seltaro.galbeza.brandpage.models.BrandPage
import com.seltaro.galbeza.store.commons.managers.StoreManager

class BrandPageRepositoryImpl(
    private val service: BrandPageApi,
    private val storeManager: StoreManager
) : BrandPageRepository {
    override fun fetchBrandPage(id: String): Single<BrandPage> =
        service.fetchBrand(id, storeManager.getDefaultStoreId())
}
