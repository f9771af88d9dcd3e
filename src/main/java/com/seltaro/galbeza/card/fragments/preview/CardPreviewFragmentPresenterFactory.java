/*
 * Supplies a CardPreviewFragmentPresenter to Dagger by resolving a CardPreviewView and a
 * UserManager from their providers and passing both to
 * CardPreviewPresenterFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.card.fragments.preview;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPreviewFragmentPresenterFactory implements Factory<CardPreviewFragmentPresenter> {
  private final javax.inject.Provider<CardPreviewView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; resolution is deferred to get().
   */
  public CardPreviewFragmentPresenterFactory(javax.inject.Provider<CardPreviewView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CardPreviewFragmentPresenter get() {
    // The view is fetched before the UserManager, and both lookups repeat on every get(), so no
    // presenter is cached here.
    return provideCardPreviewFragmentPresenter(viewProvider.get(), userManagerProvider.get());
  }

  public static CardPreviewFragmentPresenterFactory create(javax.inject.Provider<CardPreviewView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new CardPreviewFragmentPresenterFactory(viewProvider, userManagerProvider);
  }

  public static CardPreviewFragmentPresenter provideCardPreviewFragmentPresenter(
      CardPreviewView view, UserManager userManager) {
    // If createPresenter returns null, checkNotNullFromProvides throws instead of passing it on.
    return Preconditions.checkNotNullFromProvides(CardPreviewPresenterFactory.INSTANCE.createPresenter(view,userManager));
  }
}
