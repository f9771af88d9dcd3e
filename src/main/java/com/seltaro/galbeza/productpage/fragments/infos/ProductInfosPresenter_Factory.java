/*
 * Builds ProductInfosPresenter for Dagger from a ProductInfosView and a CountryConfigManager. Each
 * get reads both providers, view first, and passes the values to
 * ProductInfosFactory.createPresenter. No presenter is stored here, so repeated get calls go back
 * through createPresenter every time. A null result is rejected instead of being injected.
 */
package com.seltaro.galbeza.productpage.fragments.infos;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosPresenter_Factory implements Factory<ProductInfosPresenter> {
    private final javax.inject.Provider<ProductInfosView> viewProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    /**
     * Keeps the two providers and asks neither until get.
     */
    public ProductInfosPresenter_Factory(javax.inject.Provider<ProductInfosView> viewProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.viewProvider = viewProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    @Override
    public ProductInfosPresenter get() {
      // Both providers are queried on each call. If either throws, no presenter is built.
      return providePresenter(viewProvider.get(), countryConfigManagerProvider.get());
    }

    public static ProductInfosPresenter_Factory create(javax.inject.Provider<ProductInfosView> viewProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new ProductInfosPresenter_Factory(viewProvider, countryConfigManagerProvider);
    }


    /**
     * Static path the component can use when it already holds the view and manager. It throws if
     * createPresenter gives null.
     */
    public static ProductInfosPresenter providePresenter(ProductInfosView view, CountryConfigManager countryConfigManager) {
        return Preconditions.checkNotNullFromProvides(
                ProductInfosFactory.INSTANCE.createPresenter(view, countryConfigManager)
        );
    }

}
