package com.seltaro.galbeza.store.activities.search;

import com.seltaro.galbeza.store.search.SearchStoreDetailHandler;
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler;

public final class StoreSearchActivityPresenterFactory implements dagger.internal.b_2<StoreSearchActivityPresenter> {
  /**
   * The presenter gets the view plus both handlers; providePresenter receives them in this order.
   */
  public static StoreSearchActivityPresenter provideStoreSearchActivityPresenter(
      StoreSearchView view, StoreSearchQueryHandler searchHandler,
      SearchStoreDetailHandler searchStoreDetailHandler) {
    return dagger.internal.c_2.d(StoreSearchModule.INSTANCE.providePresenter(view, searchHandler, searchStoreDetailHandler));
  }
}
