package com.seltaro.galbeza.store.fragment.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSearchFragmentFactory implements Factory<StoreSearchFragment> {

    public static StoreSearchFragment provideFragment(Fragment base) {
        // checkNotNullFromProvides throws if the module returns null, so callers never get null.
        return Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.asStoreSearchFragment(base));
    }
}
