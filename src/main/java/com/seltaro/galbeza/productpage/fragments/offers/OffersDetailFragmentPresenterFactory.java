package com.seltaro.galbeza.productpage.fragments.offers;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

/**
 * Hands the view, cart manager and store manager, in that order, to
 * OffersDetailModule.createPresenter.
 */
public final class OffersDetailFragmentPresenterFactory implements dagger.internal.Factory<OffersDetailFragmentPresenter> {
  public static OffersDetailFragmentPresenter newInstance(OffersDetailView view,
      CartManager cartManager, StoreManager storeManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OffersDetailModule.INSTANCE.createPresenter(view, cartManager, storeManager));
  }
}
