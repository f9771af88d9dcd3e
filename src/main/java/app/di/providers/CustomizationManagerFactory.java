package app.di.providers;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;

import customization.CustomizationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import remote.CustomizationService;

public final class CustomizationManagerFactory implements Factory<CustomizationManager> {

    /**
     * Forwards the service and local data manager to the module; a null result throws
     * NullPointerException.
     */
    public static CustomizationManager provideCustomizationManager(AppModule module, CustomizationService customizationService, LocalDataManager localDataManager) {
        return Preconditions.checkNotNullFromProvides(module.createCustomizationManager(customizationService, localDataManager));
    }
}
