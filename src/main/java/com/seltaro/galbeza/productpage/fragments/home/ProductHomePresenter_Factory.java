/*
 * Builds ProductHomePresenter for Dagger from twelve dependencies, each held as a provider. On
 * every get, each provider is asked once, left to right in constructor order, and the values are
 * passed to ProductHomePresenterFactory.createProductHomePresenter. The factory keeps no
 * presenter, so whether get returns a new one each time depends only on that method and on the
 * providers. A null result is rejected by checkNotNullFromProvides. Adding or reordering a
 * dependency means changing the fields, both constructors, get and providePresenter together,
 * because arguments are matched by position and several share no type.
 */
package com.seltaro.galbeza.productpage.fragments.home;

import android.content.Context;

import app.calculator.CalculatorService;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class ProductHomePresenter_Factory implements Factory<ProductHomePresenter> {
    /**
     * Context handed to the presenter, which the component supplies.
     */
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Home view the presenter works with.
     */
    private final javax.inject.Provider<ProductHomeView> viewProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider;
    private final javax.inject.Provider<CartManager> cartManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
    /**
     * Calculators keyed by String. The map arrives whole from its provider and is passed on
     * unchanged.
     */
    private final javax.inject.Provider<Map<String, CalculatorService>> calculatorsProvider;

    /**
     * Stores the providers only. No dependency is requested until get runs.
     */
    public ProductHomePresenter_Factory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ProductHomeView> viewProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<Map<String, CalculatorService>> calculatorsProvider) {
      this.contextProvider = contextProvider;
      this.viewProvider = viewProvider;
      this.productManagerProvider = productManagerProvider;
      this.inStoreRepositoryProvider = inStoreRepositoryProvider;
      this.cartManagerProvider = cartManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.productHistoryManagerProvider = productHistoryManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
      this.configManagerProvider = configManagerProvider;
      this.environmentManagerProvider = environmentManagerProvider;
      this.calculatorsProvider = calculatorsProvider;
    }

    @Override
    public ProductHomePresenter get() {
      // Calls every provider once per get, in field order. Any provider that throws stops the
      // presenter from being built.
      return providePresenter(contextProvider.get(), viewProvider.get(), productManagerProvider.get(), inStoreRepositoryProvider.get(), cartManagerProvider.get(), storeManagerProvider.get(), productHistoryManagerProvider.get(), countryConfigManagerProvider.get(), inStoreTrackerProvider.get(), configManagerProvider.get(), environmentManagerProvider.get(), calculatorsProvider.get());
    }

    /**
     * Same as the constructor. It lets the component build the factory through a static call.
     */
    public static ProductHomePresenter_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ProductHomeView> viewProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<Map<String, CalculatorService>> calculatorsProvider) {
      return new ProductHomePresenter_Factory(contextProvider, viewProvider, productManagerProvider, inStoreRepositoryProvider, cartManagerProvider, storeManagerProvider, productHistoryManagerProvider, countryConfigManagerProvider, inStoreTrackerProvider, configManagerProvider, environmentManagerProvider, calculatorsProvider);
    }


    /**
     * Static so the component can build the presenter from values it already holds, without going
     * through providers.
     */
    public static ProductHomePresenter providePresenter(
            Context context,
            ProductHomeView view,
            ProductManager productManager,
            InStoreRepository inStoreRepository,
            CartManager cartManager,
            StoreManager storeManager,
            ProductHistoryManager productHistoryManager,
            CountryConfigManager countryConfigManager,
            InStoreTracker inStoreTracker,
            ConfigManager configManager,
            EnvironmentManager environmentManager,
            Map<String, CalculatorService> calculators
    ) {
        // The argument order here must match createProductHomePresenter's parameters. Swapping two
        // same-typed arguments would compile and then pass the wrong object.
        return Preconditions.checkNotNullFromProvides(
                ProductHomePresenterFactory.INSTANCE.createProductHomePresenter(
                        context,
                        view,
                        productManager,
                        inStoreRepository,
                        cartManager,
                        storeManager,
                        productHistoryManager,
                        countryConfigManager,
                        inStoreTracker,
                        configManager,
                        environmentManager,
                        calculators
                )
        );
    }

}
