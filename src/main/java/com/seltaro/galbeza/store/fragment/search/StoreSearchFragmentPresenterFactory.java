/*
 * Supplies a `StoreSearchFragmentPresenter` from a view and a `StoreSearchGeoHandler`. `get` pulls
 * both from their providers and passes them to `StoreSearchModule.providePresenter`. Providers are
 * only stored at construction, so both are resolved at each `get` call. A null presenter from the
 * module fails the null check.
 */
package com.seltaro.galbeza.store.fragment.search;

import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchFragmentPresenterFactory implements Factory<StoreSearchFragmentPresenter> {
    private final javax.inject.Provider<StoreSearchFragmentView> viewProvider;
    private final javax.inject.Provider<StoreSearchGeoHandler> searchServiceProvider;

    public StoreSearchFragmentPresenterFactory(javax.inject.Provider<StoreSearchFragmentView> viewProvider, javax.inject.Provider<StoreSearchGeoHandler> searchServiceProvider) {
      this.viewProvider = viewProvider;
      this.searchServiceProvider = searchServiceProvider;
    }

    @Override
    public StoreSearchFragmentPresenter get() {
      return provideStoreSearchFragmentPresenter(viewProvider.get(), searchServiceProvider.get());
    }

    public static StoreSearchFragmentPresenterFactory create(javax.inject.Provider<StoreSearchFragmentView> viewProvider, javax.inject.Provider<StoreSearchGeoHandler> searchServiceProvider) {
      return new StoreSearchFragmentPresenterFactory(viewProvider, searchServiceProvider);
    }


    /**
     * Static entry point for generated code that already holds the view and handler. It throws
     * instead of returning a null presenter.
     */
    public static StoreSearchFragmentPresenter provideStoreSearchFragmentPresenter(StoreSearchFragmentView view, StoreSearchGeoHandler searchService) {
        return Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.providePresenter(view, searchService));
    }
}
