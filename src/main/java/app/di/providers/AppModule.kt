package app.di.providers

import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import customization.CustomizationManager
import customization.CustomizationManagerImpl
import customization.CustomizationService
import retrofit2.Retrofit

/**
 * A class, so an instance is needed; each provider returns a new object per call.
 */
class AppModule {

    fun createCustomizationService(retrofit: Retrofit): CustomizationService =
        retrofit.create(CustomizationService::class.java)

    /**
     * The manager reads everything through the service; localDataManager is not used by it.
     */
    fun createCustomizationManager(
        customizationService: CustomizationService,
        localDataManager: LocalDataManager
    ): CustomizationManager = CustomizationManagerImpl(customizationService)
}
