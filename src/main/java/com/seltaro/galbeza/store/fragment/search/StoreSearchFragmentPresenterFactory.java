package com.seltaro.galbeza.store.fragment.search;

import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchFragmentPresenterFactory implements Factory<StoreSearchFragmentPresenter> {

    public static StoreSearchFragmentPresenter provideStoreSearchFragmentPresenter(StoreSearchFragmentView view, StoreSearchGeoHandler searchService) {
        // The presenter comes from the module, and the not-null check rejects a null result from
        // it.
        return Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.providePresenter(view, searchService));
    }
}
