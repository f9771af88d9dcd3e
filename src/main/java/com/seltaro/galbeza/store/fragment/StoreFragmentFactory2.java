package com.seltaro.galbeza.store.fragment;

import androidx.fragment.app.Fragment;

public final class StoreFragmentFactory2 implements dagger.internal.Factory<StoreFragment> {
  /**
   * Forwards the Fragment to StoreFragmentModule.INSTANCE and returns its result.
   */
  public static StoreFragment provideStoreFragment(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideStoreFragment(fragment));
  }
}
