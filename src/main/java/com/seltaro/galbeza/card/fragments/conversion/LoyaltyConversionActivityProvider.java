package com.seltaro.galbeza.card.fragments.conversion;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionActivityProvider implements Factory<LoyaltyConversionActivity> {
  /**
   * Static entry point that turns an Activity into a LoyaltyConversionActivity through
   * LoyaltyConversionModule.
   */
  public static LoyaltyConversionActivity provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionModule.INSTANCE.toLoyaltyActivity(activity));
  }
}
