package com.seltaro.galbeza.card.fragments.conversion;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyConversionActivityProvider implements b_2<LoyaltyConversionActivity> {
  /**
   * Static entry point that turns an Activity into a LoyaltyConversionActivity through
   * LoyaltyConversionModule.
   */
  public static LoyaltyConversionActivity provide(Activity activity) {
    return c_2.d(LoyaltyConversionModule.INSTANCE.toLoyaltyActivity(activity));
  }
}
