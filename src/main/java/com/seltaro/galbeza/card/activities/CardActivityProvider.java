package com.seltaro.galbeza.card.activities;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivityProvider implements Factory<CardActivity> {
  /**
   * Static entry point that turns an Activity into a CardActivity through CardPresenterFactory.
   */
  public static CardActivity provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CardPresenterFactory.INSTANCE.asCardActivity(activity));
  }
}
