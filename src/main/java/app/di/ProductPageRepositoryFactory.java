package app.di;

import app.productapi.ProductApi;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;

/**
 * Each call runs StoreModule.provideProductManager again, since nothing is held in this class.
 */
public final class ProductPageRepositoryFactory implements dagger.internal.Factory<ProductManager>
{
    public static ProductManager create(ProductApi productApi, ConfigManager configManager)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideProductManager(productApi, configManager)
        );
    }
}
