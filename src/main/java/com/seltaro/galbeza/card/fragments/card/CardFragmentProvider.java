package com.seltaro.galbeza.card.fragments.card;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class CardFragmentProvider implements b_2<CardFragment> {
  /**
   * Static entry point that turns a Fragment into a CardFragment through CardFragmentModule.
   */
  public static CardFragment provide(Fragment fragment) {
    return c_2.d(CardFragmentModule.INSTANCE.asCardFragment(fragment));
  }
}
