package com.seltaro.galbeza.store.fragment;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

public final class StoreFragmentPresenterFactory implements dagger.internal.Factory<StoreFragmentPresenter> {
  /**
   * Forwards the view, StoreManager and both search handlers, in this order, to the module's
   * presenter provider.
   */
  public static StoreFragmentPresenter provideStoreFragmentPresenter(StoreView view,
      StoreManager storeManager, StoreSearchGeoHandler searchHandler,
      StoreDetailSearchHandler storeDetailSearch) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideStoreFragmentPresenter(view, storeManager, searchHandler, storeDetailSearch));
  }
}
