package com.seltaro.galbeza.store.activities.productsearch;

import android.app.Activity;

public final class ProductSearchActivityFactory implements dagger.internal.Factory<ProductSearchActivity> {
  /**
   * Forwards the Activity to ProductSearchModule.INSTANCE and returns its result.
   */
  public static ProductSearchActivity provideProductSearchActivity(Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchModule.INSTANCE.provideProductSearchActivity(activity));
  }
}
