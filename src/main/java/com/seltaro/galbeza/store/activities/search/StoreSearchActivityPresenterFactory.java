/*
 * Builds StoreSearchActivityPresenter. get() resolves the view, the query handler and the
 * store-detail handler, then calls StoreSearchModule.providePresenter with them. The static
 * provide method does the same for callers that already hold the three values.
 */
package com.seltaro.galbeza.store.activities.search;

import com.seltaro.galbeza.store.search.SearchStoreDetailHandler;
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler;

public final class StoreSearchActivityPresenterFactory implements dagger.internal.Factory<StoreSearchActivityPresenter> {
  /**
   * The StoreSearchView the presenter reports to; it comes from a provider, not from a field set
   * here.
   */
  private final javax.inject.Provider<StoreSearchView> viewProvider;
  private final javax.inject.Provider<StoreSearchQueryHandler> searchHandlerProvider;
  private final javax.inject.Provider<SearchStoreDetailHandler> searchStoreDetailHandlerProvider;

  public StoreSearchActivityPresenterFactory(javax.inject.Provider<StoreSearchView> viewProvider, javax.inject.Provider<StoreSearchQueryHandler> searchHandlerProvider, javax.inject.Provider<SearchStoreDetailHandler> searchStoreDetailHandlerProvider) {
    this.viewProvider = viewProvider;
    this.searchHandlerProvider = searchHandlerProvider;
    this.searchStoreDetailHandlerProvider = searchStoreDetailHandlerProvider;
  }

  @Override
  public StoreSearchActivityPresenter get() {
    // Nothing is cached; every call asks all three providers again and builds through the module.
    return provideStoreSearchActivityPresenter(viewProvider.get(), searchHandlerProvider.get(), searchStoreDetailHandlerProvider.get());
  }

  public static StoreSearchActivityPresenterFactory create(javax.inject.Provider<StoreSearchView> viewProvider, javax.inject.Provider<StoreSearchQueryHandler> searchHandlerProvider, javax.inject.Provider<SearchStoreDetailHandler> searchStoreDetailHandlerProvider) {
    return new StoreSearchActivityPresenterFactory(viewProvider, searchHandlerProvider, searchStoreDetailHandlerProvider);
  }

  public static StoreSearchActivityPresenter provideStoreSearchActivityPresenter(
      StoreSearchView view, StoreSearchQueryHandler searchHandler,
      SearchStoreDetailHandler searchStoreDetailHandler) {
    // The module method is providePresenter, so its name differs from this wrapper's.
    // checkNotNullFromProvides rejects a null result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.providePresenter(view, searchHandler, searchStoreDetailHandler));
  }
}
