package com.talrarix.android.app.fragments.homeV2;

import com.talrarix.android.app.fragments.homeV2.ui.HomePageLocalProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageLocalProviderFactory implements Factory<HomePageLocalProvider> {
  public static HomePageLocalProvider provide(
  ) {
    // Takes no inputs. The provider comes only from HomePageModule.provideHomePageLocalProvider.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideHomePageLocalProvider());
  }
}
