package com.seltaro.galbeza.store.fragment;

import androidx.fragment.app.Fragment;

public final class StoreFragmentFactory2 implements dagger.internal.Factory<StoreFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public StoreFragmentFactory2(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreFragment get() {
    return provideStoreFragment(fragmentProvider.get());
  }

  public static StoreFragmentFactory2 create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new StoreFragmentFactory2(fragmentProvider);
  }

  /**
   * Forwards the Fragment to StoreFragmentModule.INSTANCE and returns its result.
   */
  public static StoreFragment provideStoreFragment(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideStoreFragment(fragment));
  }
}
