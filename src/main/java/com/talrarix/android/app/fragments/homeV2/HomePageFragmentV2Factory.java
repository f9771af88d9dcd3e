/*
 * Turns the fragment supplied by a Fragment provider into a HomePageFragmentV2 through
 * HomePageFragmentModule.provideHomePageFragment, rejecting a null result.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class HomePageFragmentV2Factory implements Factory<HomePageFragmentV2> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public HomePageFragmentV2Factory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomePageFragmentV2 get() {
    // Reads the Fragment provider on each call, and caches nothing in between.
    return provide(fragmentProvider.get());
  }

  public static HomePageFragmentV2Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new HomePageFragmentV2Factory(fragmentProvider);
  }

  public static HomePageFragmentV2 provide(Fragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomePageFragmentModule.INSTANCE.provideHomePageFragment(fragment));
  }
}
