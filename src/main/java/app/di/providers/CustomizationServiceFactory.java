package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import remote.CustomizationService;

import retrofit2.Retrofit;

public final class CustomizationServiceFactory implements Factory<CustomizationService> {

    /**
     * The service is built from the given Retrofit; a null result is rejected.
     */
    public static CustomizationService provideCustomizationService(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.createCustomizationService(retrofit));
    }
}
