package com.seltaro.galbeza.card.fragments.preview;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPreviewFragmentFactory implements Factory<CardPreviewFragment> {
  /**
   * Static; CardPreviewPresenterFactory turns the Fragment argument into a CardPreviewFragment.
   */
  public static CardPreviewFragment provideCardPreviewFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CardPreviewPresenterFactory.INSTANCE.asCardPreviewFragment(fragment));
  }
}
