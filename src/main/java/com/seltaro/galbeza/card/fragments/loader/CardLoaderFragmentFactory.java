package com.seltaro.galbeza.card.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLoaderFragmentFactory implements Factory<CardLoaderFragment> {
  /**
   * Static; the Fragment argument is turned into a CardLoaderFragment by CardLoaderFactory.
   */
  public static CardLoaderFragment provideCardLoaderFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CardLoaderFactory.INSTANCE.asCardLoaderFragment(fragment));
  }
}
