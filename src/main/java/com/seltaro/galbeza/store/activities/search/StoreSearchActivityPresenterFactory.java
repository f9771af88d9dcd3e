package com.seltaro.galbeza.store.activities.search;

import com.seltaro.galbeza.store.search.SearchStoreDetailHandler;
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler;

public final class StoreSearchActivityPresenterFactory implements dagger.internal.Factory<StoreSearchActivityPresenter> {
  /**
   * The presenter gets the view plus both handlers; providePresenter receives them in this order.
   */
  public static StoreSearchActivityPresenter provideStoreSearchActivityPresenter(
      StoreSearchView view, StoreSearchQueryHandler searchHandler,
      SearchStoreDetailHandler searchStoreDetailHandler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.providePresenter(view, searchHandler, searchStoreDetailHandler));
  }
}
