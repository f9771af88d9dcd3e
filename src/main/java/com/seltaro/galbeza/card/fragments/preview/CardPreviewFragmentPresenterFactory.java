package com.seltaro.galbeza.card.fragments.preview;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPreviewFragmentPresenterFactory implements Factory<CardPreviewFragmentPresenter> {
  /**
   * Static provider; the view and user manager go to CardPreviewPresenterFactory unchanged.
   */
  public static CardPreviewFragmentPresenter provideCardPreviewFragmentPresenter(
      CardPreviewView view, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(CardPreviewPresenterFactory.INSTANCE.createPresenter(view,userManager));
  }
}
