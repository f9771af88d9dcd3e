package com.seltaro.galbeza.cart.activities;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartActivityProvider implements Factory<CartActivity> {

   /**
    * This uses the same CartPresenterFactory.INSTANCE as the presenter factory, so the activity
    * and the presenter come from one place.
    */
   public static CartActivity provide(Activity activity) {
      return Preconditions.checkNotNullFromProvides(CartPresenterFactory.INSTANCE.toCartActivity(activity));
   }
}
