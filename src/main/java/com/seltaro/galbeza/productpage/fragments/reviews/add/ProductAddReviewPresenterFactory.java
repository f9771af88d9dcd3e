/*
 * Produces a ProductAddReviewPresenter from four providers: the data source and the product, user
 * and config managers. get takes one value from each provider, in that order, and hands them to
 * ProductAddReviewModule.providePresenter. The static create builds a factory, and the static
 * providePresenter lets the same module call run without providers.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddReviewPresenterFactory implements Factory<ProductAddReviewPresenter> {
    private final javax.inject.Provider<ProductAddReviewDataSource> dataSourceProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;

    /**
     * Only stores the providers; no dependency is resolved until get runs.
     */
    public ProductAddReviewPresenterFactory(javax.inject.Provider<ProductAddReviewDataSource> dataSourceProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.productManagerProvider = productManagerProvider;
      this.userManagerProvider = userManagerProvider;
      this.configManagerProvider = configManagerProvider;
    }

    @Override
    public ProductAddReviewPresenter get() {
      // Each call resolves all four providers again and returns whatever the module produces.
      // Reuse of instances therefore depends on the providers and the module, not on this class.
      return providePresenter(dataSourceProvider.get(), productManagerProvider.get(), userManagerProvider.get(), configManagerProvider.get());
    }

    public static ProductAddReviewPresenterFactory create(javax.inject.Provider<ProductAddReviewDataSource> dataSourceProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
      return new ProductAddReviewPresenterFactory(dataSourceProvider, productManagerProvider, userManagerProvider, configManagerProvider);
    }


    public static ProductAddReviewPresenter providePresenter(
            ProductAddReviewDataSource dataSource,
            ProductManager productManager,
            UserManager userManager,
            ConfigManager configManager
    ) {
        // A null from the module becomes an exception here instead of a null presenter.
        return Preconditions.checkNotNullFromProvides(ProductAddReviewModule.INSTANCE.providePresenter(
                dataSource, productManager, userManager, configManager
        ));
    }
}
