/*
 * Supplies ProductApi for Dagger: each get() call takes a Retrofit from the provider and hands it
 * to StoreModule.INSTANCE.provideProductService.
 */
package app.di;

import app.productapi.ProductApi;

import retrofit2.Retrofit;

public final class ProductServiceFactory implements dagger.internal.Factory<ProductApi>
{
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ProductServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductApi get() {
      return create(retrofitProvider.get());
    }

    public static ProductServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
      return new ProductServiceFactory(retrofitProvider);
    }

    /**
     * Throws a NullPointerException through checkNotNullFromProvides when the module returns null,
     * so get() never returns null.
     */
    public static ProductApi create(Retrofit retrofit)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideProductService(retrofit)
        );
    }
}
