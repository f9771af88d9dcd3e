package com.seltaro.galbeza.card.activities;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class CardActivityProvider implements b_2<CardActivity> {
  /**
   * Static entry point that turns an Activity into a CardActivity through CardPresenterFactory.
   */
  public static CardActivity provide(Activity activity) {
    return c_2.d(CardPresenterFactory.INSTANCE.asCardActivity(activity));
  }
}
