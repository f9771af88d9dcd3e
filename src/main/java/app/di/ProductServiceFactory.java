package app.di;

import app.productapi.ProductApi;

import retrofit2.y_2;

/**
 * This class holds no state; each call runs StoreModule.provideProductService with the given
 * retrofit.
 */
public final class ProductServiceFactory implements dagger.internal.b_2<ProductApi>
{
    public static ProductApi create(y_2 retrofit)
    {
        return dagger.internal.c_2.d(
                StoreModule.INSTANCE.provideProductService(retrofit)
        );
    }
}
