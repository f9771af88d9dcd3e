/*
 * Builds StoreFragmentPresenter. get() resolves the store view, the store manager, the geo search
 * handler and the detail search handler, then passes them to
 * StoreFragmentModule.provideStoreFragmentPresenter. The static create and provide methods let a
 * component hold the factory or call the module directly.
 */
package com.seltaro.galbeza.store.fragment;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

public final class StoreFragmentPresenterFactory implements dagger.internal.Factory<StoreFragmentPresenter> {
  private final javax.inject.Provider<StoreView> viewProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  /**
   * Typed as StoreSearchGeoHandler even though the field is named searchHandlerProvider; it is the
   * geo handler and not the detail one.
   */
  private final javax.inject.Provider<StoreSearchGeoHandler> searchHandlerProvider;
  /**
   * Supplies the StoreDetailSearchHandler, the type StoreFragmentSearchFactory in this package
   * builds, which is how the two factories connect.
   */
  private final javax.inject.Provider<StoreDetailSearchHandler> storeDetailSearchProvider;

  public StoreFragmentPresenterFactory(javax.inject.Provider<StoreView> viewProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<StoreSearchGeoHandler> searchHandlerProvider, javax.inject.Provider<StoreDetailSearchHandler> storeDetailSearchProvider) {
    this.viewProvider = viewProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.searchHandlerProvider = searchHandlerProvider;
    this.storeDetailSearchProvider = storeDetailSearchProvider;
  }

  @Override
  public StoreFragmentPresenter get() {
    // Reads the four providers in parameter order on each call; no presenter is cached by this
    // class.
    return provideStoreFragmentPresenter(viewProvider.get(), storeManagerProvider.get(), searchHandlerProvider.get(), storeDetailSearchProvider.get());
  }

  public static StoreFragmentPresenterFactory create(javax.inject.Provider<StoreView> viewProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<StoreSearchGeoHandler> searchHandlerProvider, javax.inject.Provider<StoreDetailSearchHandler> storeDetailSearchProvider) {
    return new StoreFragmentPresenterFactory(viewProvider, storeManagerProvider, searchHandlerProvider, storeDetailSearchProvider);
  }

  public static StoreFragmentPresenter provideStoreFragmentPresenter(StoreView view,
      StoreManager storeManager, StoreSearchGeoHandler searchHandler,
      StoreDetailSearchHandler storeDetailSearch) {
    // A null from the module throws here rather than giving the fragment a missing presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideStoreFragmentPresenter(view, storeManager, searchHandler, storeDetailSearch));
  }
}
