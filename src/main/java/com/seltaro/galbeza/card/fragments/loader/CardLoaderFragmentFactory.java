/*
 * Supplies a CardLoaderFragment to Dagger by taking the Fragment from the injected provider and
 * passing it to CardLoaderFactory.INSTANCE.asCardLoaderFragment.
 */
package com.seltaro.galbeza.card.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLoaderFragmentFactory implements Factory<CardLoaderFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public CardLoaderFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CardLoaderFragment get() {
    // The provider is asked again on every get(), so this factory keeps no instance of its own.
    return provideCardLoaderFragment(fragmentProvider.get());
  }

  public static CardLoaderFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new CardLoaderFragmentFactory(fragmentProvider);
  }

  public static CardLoaderFragment provideCardLoaderFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if asCardLoaderFragment returns null, so callers never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(CardLoaderFactory.INSTANCE.asCardLoaderFragment(fragment));
  }
}
