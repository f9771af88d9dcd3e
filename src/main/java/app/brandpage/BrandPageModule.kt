/*
 * Wires the brand page stack by hand: Retrofit builds the API from its interface, and the
 * repository wraps that API with a store manager.
 */
package app.brandpage

import com.seltaro.galbeza.store.commons.managers.StoreManager
import retrofit2.Retrofit

object BrandPageModule {


    fun createService(retrofit: Retrofit): BrandPageApi {
        return retrofit.create(BrandPageApi::class.java)
    }

    fun createRepository(service: BrandPageApi, storeManager: StoreManager): BrandPageRepository {
        return BrandPageRepositoryImpl(service, storeManager)
    }
}
