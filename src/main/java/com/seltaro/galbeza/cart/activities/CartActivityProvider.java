/*
 * Binds CartActivity by converting the current Activity binding with
 * CartPresenterFactory.INSTANCE.toCartActivity, reading the Activity provider again on each get().
 */
package com.seltaro.galbeza.cart.activities;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartActivityProvider implements Factory<CartActivity> {
   private final javax.inject.Provider<Activity> activityProvider;

   public CartActivityProvider(javax.inject.Provider<Activity> activityProvider) {
     this.activityProvider = activityProvider;
   }

   @Override
   public CartActivity get() {
     return provide(activityProvider.get());
   }

   public static CartActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
     return new CartActivityProvider(activityProvider);
   }


   public static CartActivity provide(Activity activity) {
      // A null from toCartActivity is rejected here with a NullPointerException instead of being
      // injected.
      return Preconditions.checkNotNullFromProvides(CartPresenterFactory.INSTANCE.toCartActivity(activity));
   }
}
