/*
 * Supplies a HomePageLocalProvider that needs no dependencies. get() calls
 * HomePageModule.provideHomePageLocalProvider through provide() each time.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import com.talrarix.android.app.fragments.homeV2.ui.HomePageLocalProvider;

import dagger.internal.Preconditions;

public final class HomePageLocalProviderFactory implements Factory<HomePageLocalProvider> {

  public HomePageLocalProviderFactory() {
  }

  @Override
  public HomePageLocalProvider get() {
    return provide();
  }

  public static HomePageLocalProviderFactory create() {
    return new HomePageLocalProviderFactory();
  }

  public static HomePageLocalProvider provide(
  ) {
    // Null from the module throws NullPointerException, so a value is always returned.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageLocalProvider());
  }
}
