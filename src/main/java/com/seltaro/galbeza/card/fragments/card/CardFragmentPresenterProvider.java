/*
 * Dagger factory that builds the CardPresenter for the card fragment. get() reads a CardView, a
 * UserManager and a CountryConfigManager from its three providers and forwards them to the static
 * provide(). provide() delegates to CardFragmentModule.INSTANCE.createPresenter and rejects a null
 * result. create() is the static way to build the factory from the providers.
 */
package com.seltaro.galbeza.card.fragments.card;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardFragmentPresenterProvider implements Factory<CardPresenter> {
  private final javax.inject.Provider<CardView> cardViewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

  public CardFragmentPresenterProvider(javax.inject.Provider<CardView> cardViewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    this.cardViewProvider = cardViewProvider;
    this.userManagerProvider = userManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
  }

  @Override
  public CardPresenter get() {
    // The three dependencies are read fresh on each call, in the same order as provide()'s
    // parameters. Any scoping of the presenter depends on how this factory is used, not on this
    // class.
    return provide(cardViewProvider.get(), userManagerProvider.get(), countryConfigManagerProvider.get());
  }

  public static CardFragmentPresenterProvider create(javax.inject.Provider<CardView> cardViewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    return new CardFragmentPresenterProvider(cardViewProvider, userManagerProvider, countryConfigManagerProvider);
  }

  public static CardPresenter provide(CardView cardView, UserManager userManager,
      CountryConfigManager countryConfigManager) {
    // If createPresenter returns null, checkNotNullFromProvides throws instead of handing a null
    // presenter to the fragment.
    return Preconditions.checkNotNullFromProvides(CardFragmentModule.INSTANCE.createPresenter(cardView, userManager, countryConfigManager));
  }
}
