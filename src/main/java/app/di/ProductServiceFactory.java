package app.di;

import app.productapi.ProductApi;

import retrofit2.Retrofit;

/**
 * This class holds no state; each call runs StoreModule.provideProductService with the given
 * retrofit.
 */
public final class ProductServiceFactory implements dagger.internal.Factory<ProductApi>
{
    public static ProductApi create(Retrofit retrofit)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideProductService(retrofit)
        );
    }
}
