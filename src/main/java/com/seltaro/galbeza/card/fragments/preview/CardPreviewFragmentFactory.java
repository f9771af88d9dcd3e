/*
 * Supplies a CardPreviewFragment to Dagger by taking the Fragment from the injected provider and
 * passing it to CardPreviewPresenterFactory.INSTANCE.asCardPreviewFragment.
 */
package com.seltaro.galbeza.card.fragments.preview;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPreviewFragmentFactory implements Factory<CardPreviewFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public CardPreviewFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CardPreviewFragment get() {
    // The provider is asked again on every get(), so this factory keeps no instance of its own.
    return provideCardPreviewFragment(fragmentProvider.get());
  }

  public static CardPreviewFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new CardPreviewFragmentFactory(fragmentProvider);
  }

  public static CardPreviewFragment provideCardPreviewFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if asCardPreviewFragment returns null, so callers never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(CardPreviewPresenterFactory.INSTANCE.asCardPreviewFragment(fragment));
  }
}
