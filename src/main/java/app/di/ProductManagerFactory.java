/*
 * Supplies ProductManager instances on demand. Each get() pulls a ProductApi and a ConfigManager
 * from the two stored providers and hands them to the static create overload. That overload asks
 * StoreModule's shared INSTANCE to build the manager and rejects a null result.
 */
package app.di;

import app.productapi.ProductApi;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;

/**
 * Each call runs StoreModule.provideProductManager again, since nothing is held in this class.
 */
public final class ProductManagerFactory implements dagger.internal.Factory<ProductManager>
{
    private final javax.inject.Provider<ProductApi> productApiProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;

    public ProductManagerFactory(javax.inject.Provider<ProductApi> productApiProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
      this.productApiProvider = productApiProvider;
      this.configManagerProvider = configManagerProvider;
    }

    @Override
    public ProductManager get() {
      // This call picks the create(ProductApi, ConfigManager) overload by argument type, not the
      // provider-taking one that returns a new factory. The arguments are evaluated left to right,
      // so the API provider is queried before the config provider.
      return create(productApiProvider.get(), configManagerProvider.get());
    }

    public static ProductManagerFactory create(javax.inject.Provider<ProductApi> productApiProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
      return new ProductManagerFactory(productApiProvider, configManagerProvider);
    }

    public static ProductManager create(ProductApi productApi, ConfigManager configManager)
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StoreModule.INSTANCE.provideProductManager(productApi, configManager)
        );
    }
}
