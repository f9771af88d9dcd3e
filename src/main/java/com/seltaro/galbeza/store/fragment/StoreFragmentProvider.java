/*
 * A Dagger factory for the StoreFragment of a fragment component. get() asks its Fragment provider
 * for the current Fragment on every call and passes it through provideStoreFragment to
 * StoreFragmentModule.
 */
package com.seltaro.galbeza.store.fragment;

import androidx.fragment.app.Fragment;

public final class StoreFragmentProvider implements dagger.internal.Factory<StoreFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public StoreFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoreFragment get() {
    return provideStoreFragment(fragmentProvider.get());
  }

  public static StoreFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new StoreFragmentProvider(fragmentProvider);
  }

  /**
   * Forwards the Fragment to StoreFragmentModule.INSTANCE and returns its result.
   */
  public static StoreFragment provideStoreFragment(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideStoreFragment(fragment));
  }
}
