/*
 * Builds a ProductInfosReviewsFilterPresenter from a view, a product manager and a store manager.
 * It resolves each of the three providers on every get call and delegates to
 * ProductInfosReviewsFilterModule.INSTANCE.providePresenter, rejecting a null result.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsFilterPresenterProvider implements Factory<ProductInfosReviewsFilterPresenter> {
  /**
   * All three providers are kept unresolved until get, so no dependency is created when this
   * factory is constructed.
   */
  private final javax.inject.Provider<ProductInfosReviewsFilterView> viewProviderProvider;
  private final javax.inject.Provider<ProductManager> productManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public ProductInfosReviewsFilterPresenterProvider(javax.inject.Provider<ProductInfosReviewsFilterView> viewProviderProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.viewProviderProvider = viewProviderProvider;
    this.productManagerProvider = productManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public ProductInfosReviewsFilterPresenter get() {
    // Arguments are evaluated left to right, and their order must match providePresenter: view,
    // product manager, store manager.
    return providePresenter(viewProviderProvider.get(), productManagerProvider.get(), storeManagerProvider.get());
  }

  public static ProductInfosReviewsFilterPresenterProvider create(javax.inject.Provider<ProductInfosReviewsFilterView> viewProviderProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new ProductInfosReviewsFilterPresenterProvider(viewProviderProvider, productManagerProvider, storeManagerProvider);
  }

  public static ProductInfosReviewsFilterPresenter providePresenter(
      ProductInfosReviewsFilterView viewProvider, ProductManager productManager,
      StoreManager storeManager) {
    // checkNotNullFromProvides turns a null presenter into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsFilterModule.INSTANCE.providePresenter(viewProvider, productManager, storeManager));
  }
}
