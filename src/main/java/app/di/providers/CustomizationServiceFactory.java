/*
 * Provides a CustomizationService built by AppModule.createCustomizationService from a Retrofit
 * instance that get resolves from its provider on each call.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import customization.CustomizationService;

import retrofit2.Retrofit;

public final class CustomizationServiceFactory implements Factory<CustomizationService> {
    private final AppModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public CustomizationServiceFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CustomizationService get() {
      // The module is passed directly while only Retrofit comes from a provider.
      return provideCustomizationService(module, retrofitProvider.get());
    }

    public static CustomizationServiceFactory create(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
      return new CustomizationServiceFactory(module, retrofitProvider);
    }


    public static CustomizationService provideCustomizationService(AppModule module, Retrofit retrofit) {
        // Routes the module's result through checkNotNullFromProvides, so a null service surfaces
        // as a NullPointerException at injection time.
        return Preconditions.checkNotNullFromProvides(module.createCustomizationService(retrofit));
    }
}
