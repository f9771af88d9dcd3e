/*
 * Dagger factory for ProductOnMapPresenter. The constructor stores eight providers: the view, the
 * store, country-config, product, product-history, wishlist and user managers, and the in-store
 * repository. Each get() resolves all eight and passes them to the static providePresenter, which
 * delegates to ProductOnMapFactory and rejects a null presenter. create builds the factory with
 * the same argument order as the constructor.
 */
package com.seltaro.galbeza.store.activities.productonmap;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProductOnMapPresenterProvider implements Factory<ProductOnMapPresenter> {
    /**
     * These are Providers rather than instances, so no dependency is resolved until get(). Whether
     * two presenters share an instance depends on each binding's scope.
     */
    private final javax.inject.Provider<ProductOnMapView> viewProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider;
    private final javax.inject.Provider<WishlistManager> wishlistManagerProvider;
    private final javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider;
    private final javax.inject.Provider<UserManager> userSessionProvider;

    /**
     * The constructor stores references and calls none of the providers.
     */
    public ProductOnMapPresenterProvider(javax.inject.Provider<ProductOnMapView> viewProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider, javax.inject.Provider<UserManager> userSessionProvider) {
      this.viewProvider = viewProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.productManagerProvider = productManagerProvider;
      this.productHistoryManagerProvider = productHistoryManagerProvider;
      this.wishlistManagerProvider = wishlistManagerProvider;
      this.inStoreRepositoryProvider = inStoreRepositoryProvider;
      this.userSessionProvider = userSessionProvider;
    }

    @Override
    public ProductOnMapPresenter get() {
      // Eight lookups run on every call, in field order, which is also the parameter order of
      // providePresenter. A presenter is built each time and never cached here.
      return providePresenter(viewProvider.get(), storeManagerProvider.get(), countryConfigManagerProvider.get(), productManagerProvider.get(), productHistoryManagerProvider.get(), wishlistManagerProvider.get(), inStoreRepositoryProvider.get(), userSessionProvider.get());
    }

    /**
     * Static form of the constructor. The eight providers must be passed in the same order.
     */
    public static ProductOnMapPresenterProvider create(javax.inject.Provider<ProductOnMapView> viewProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider, javax.inject.Provider<UserManager> userSessionProvider) {
      return new ProductOnMapPresenterProvider(viewProvider, storeManagerProvider, countryConfigManagerProvider, productManagerProvider, productHistoryManagerProvider, wishlistManagerProvider, inStoreRepositoryProvider, userSessionProvider);
    }


    /**
     * Forwards all eight arguments unchanged and in order to
     * ProductOnMapFactory.INSTANCE.providePresenter. Adding or reordering a dependency means
     * updating this parameter list and that call together. The returned presenter passes through
     * Preconditions.checkNotNullFromProvides first.
     */
    public static ProductOnMapPresenter providePresenter(
        ProductOnMapView view,
        StoreManager storeManager,
        CountryConfigManager countryConfigManager,
        ProductManager productManager,
        ProductHistoryManager productHistoryManager,
        WishlistManager wishlistManager,
        InStoreRepository inStoreRepository,
        UserManager userSession
    ) {
        // If the factory returns null, checkNotNullFromProvides throws NullPointerException here
        // instead of returning null.
        return
            Preconditions.checkNotNullFromProvides(
                ProductOnMapFactory.INSTANCE.providePresenter(
                    view,
                    storeManager,
                    countryConfigManager,
                    productManager,
                    productHistoryManager,
                    wishlistManager,
                    inStoreRepository,
                    userSession
                )
            );
    }
}
