/*
 * Builds a ProductSetPresenter from a Context, a view, a cart manager, a product manager and a
 * store manager. Each get call resolves all five providers and passes the results to
 * ProductSetFactory.INSTANCE.createPresenter, which must not return null. Nothing is cached here,
 * so whether presenters are reused depends on createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.lot;

import android.content.Context;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSetPresenterProvider implements Factory<ProductSetPresenter> {
  /**
   * The providers stay unresolved until get, so constructing this factory creates none of the
   * dependencies.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<ProductSetView> viewProviderProvider;
  private final javax.inject.Provider<CartManager> cartManagerProvider;
  private final javax.inject.Provider<ProductManager> productManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public ProductSetPresenterProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ProductSetView> viewProviderProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.contextProvider = contextProvider;
    this.viewProviderProvider = viewProviderProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public ProductSetPresenter get() {
    // Providers resolve left to right in the order context, view, cart manager, product manager,
    // store manager, which must match providePresenter's parameters.
    return providePresenter(contextProvider.get(), viewProviderProvider.get(), cartManagerProvider.get(), productManagerProvider.get(), storeManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static ProductSetPresenterProvider create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ProductSetView> viewProviderProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new ProductSetPresenterProvider(contextProvider, viewProviderProvider, cartManagerProvider, productManagerProvider, storeManagerProvider);
  }

  public static ProductSetPresenter providePresenter(Context context, ProductSetView viewProvider,
      CartManager cartManager, ProductManager productManager, StoreManager storeManager) {
    // checkNotNullFromProvides converts a null presenter from createPresenter into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductSetFactory.INSTANCE.createPresenter(context, viewProvider, cartManager, productManager, storeManager));
  }
}
