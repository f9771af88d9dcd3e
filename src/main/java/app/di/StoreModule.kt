/*
 * Wires the in-store and product layers onto one Retrofit instance. Retrofit generates each
 * service interface, which is then passed with configuration managers into its implementation.
 * Each service must exist before the repository or manager that takes it, and every call creates
 * new objects.
 */
package app.di

import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.commons.managers.ProductManagerImpl
import com.seltaro.galbeza.store.instore.InStoreApi
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.store.instore.InStoreRepositoryImpl
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import retrofit2.Retrofit
import retrofit2.create
import app.productapi.ProductApi

object StoreModule {
    /**
     * The reified create extension infers InStoreApi from the declared return type.
     */
    fun provideInStoreService(retrofit: Retrofit): InStoreApi =
        retrofit.create()

    fun provideInStoreRepository(
        serviceInStore: InStoreApi,
        countryConfigManager: CountryConfigManager
    ) : InStoreRepository {
        return InStoreRepositoryImpl(serviceInStore, countryConfigManager)
    }



    /**
     * The explicit type argument makes the inferred return type ProductApi.
     */
    fun provideProductService(retrofit: Retrofit) = retrofit.create<ProductApi>()

    fun provideProductManager(
        serviceReplat: ProductApi,
        configManager: ConfigManager
    ): ProductManager {
        return ProductManagerImpl(serviceReplat, configManager)
    }
}
