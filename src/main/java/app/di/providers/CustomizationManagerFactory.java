/*
 * Provides a CustomizationManager by passing a CustomizationService and a LocalDataManager to
 * AppModule.createCustomizationManager. The module is stored as an instance rather than behind a
 * provider, while the two dependencies are resolved from their providers on each get call.
 */
package app.di.providers;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;

import customization.CustomizationManager;
import dagger.internal.Preconditions;
import customization.CustomizationService;

public final class CustomizationManagerFactory implements Factory<CustomizationManager> {
    /**
     * The same AppModule instance serves every get call, so any state the module keeps is shared
     * across the managers it builds.
     */
    private final AppModule module;
    private final javax.inject.Provider<CustomizationService> customizationServiceProvider;
    private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

    public CustomizationManagerFactory(AppModule module, javax.inject.Provider<CustomizationService> customizationServiceProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider) {
      this.module = module;
      this.customizationServiceProvider = customizationServiceProvider;
      this.localDataManagerProvider = localDataManagerProvider;
    }

    @Override
    public CustomizationManager get() {
      return provideCustomizationManager(module, customizationServiceProvider.get(), localDataManagerProvider.get());
    }

    public static CustomizationManagerFactory create(AppModule module, javax.inject.Provider<CustomizationService> customizationServiceProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider) {
      return new CustomizationManagerFactory(module, customizationServiceProvider, localDataManagerProvider);
    }


    public static CustomizationManager provideCustomizationManager(AppModule module, CustomizationService customizationService, LocalDataManager localDataManager) {
        // A null manager from the module is turned into a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.createCustomizationManager(customizationService, localDataManager));
    }
}
