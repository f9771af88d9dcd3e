/*
 * Builds OffersDetailFragmentPresenter for the dependency graph from three inputs: the view, a
 * CartManager and a StoreManager. get resolves each input from its provider and passes them to
 * newInstance, which delegates to OffersDetailModule.createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.offers;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

public final class OffersDetailFragmentPresenterFactory implements dagger.internal.Factory<OffersDetailFragmentPresenter> {
  private final javax.inject.Provider<OffersDetailView> viewProvider;
  private final javax.inject.Provider<CartManager> cartManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public OffersDetailFragmentPresenterFactory(javax.inject.Provider<OffersDetailView> viewProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.viewProvider = viewProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public OffersDetailFragmentPresenter get() {
    // Each get call asks every provider again, in the order view, cart, store; whether the same
    // instances come back depends on how those providers are bound.
    return newInstance(viewProvider.get(), cartManagerProvider.get(), storeManagerProvider.get());
  }

  public static OffersDetailFragmentPresenterFactory create(javax.inject.Provider<OffersDetailView> viewProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new OffersDetailFragmentPresenterFactory(viewProvider, cartManagerProvider, storeManagerProvider);
  }

  /**
   * Static so callers holding the three objects can build a presenter without a factory instance.
   */
  public static OffersDetailFragmentPresenter newInstance(OffersDetailView view,
      CartManager cartManager, StoreManager storeManager) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so get
    // never hands out a null presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(OffersDetailModule.INSTANCE.createPresenter(view, cartManager, storeManager));
  }
}
