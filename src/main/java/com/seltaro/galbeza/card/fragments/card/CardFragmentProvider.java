/*
 * Dagger factory that exposes the bound Fragment as a CardFragment. get() reads the Fragment
 * provider and passes it to provide(), which converts it through
 * CardFragmentModule.INSTANCE.asCardFragment.
 */
package com.seltaro.galbeza.card.fragments.card;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardFragmentProvider implements Factory<CardFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public CardFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CardFragment get() {
    return provide(fragmentProvider.get());
  }

  public static CardFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new CardFragmentProvider(fragmentProvider);
  }

  public static CardFragment provide(Fragment fragment) {
    // A null from asCardFragment throws here, so injection never receives a null CardFragment.
    return Preconditions.checkNotNullFromProvides(CardFragmentModule.INSTANCE.asCardFragment(fragment));
  }
}
