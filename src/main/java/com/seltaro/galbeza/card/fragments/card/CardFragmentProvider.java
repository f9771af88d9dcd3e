package com.seltaro.galbeza.card.fragments.card;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardFragmentProvider implements Factory<CardFragment> {
  /**
   * Static entry point that turns a Fragment into a CardFragment through CardFragmentModule.
   */
  public static CardFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CardFragmentModule.INSTANCE.asCardFragment(fragment));
  }
}
