/*
 * Dagger factory that turns the bound Activity into a LoyaltyConversionActivity. get() reads the
 * Activity provider and forwards it to provide(), which converts it via
 * LoyaltyConversionModule.INSTANCE.toLoyaltyActivity.
 */
package com.seltaro.galbeza.card.fragments.conversion;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionActivityProvider implements Factory<LoyaltyConversionActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public LoyaltyConversionActivityProvider(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoyaltyConversionActivity get() {
    return provide(activityProvider.get());
  }

  public static LoyaltyConversionActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
    return new LoyaltyConversionActivityProvider(activityProvider);
  }

  public static LoyaltyConversionActivity provide(Activity activity) {
    // checkNotNullFromProvides throws if toLoyaltyActivity returns null, so injection fails
    // immediately instead of passing on a null activity.
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionModule.INSTANCE.toLoyaltyActivity(activity));
  }
}
