/*
 * Supplies the ProductSearchActivity for the current screen. get() takes an Activity from the
 * provider and passes it to ProductSearchModule's provideProductSearchActivity.
 */
package com.seltaro.galbeza.store.activities.productsearch;

import android.app.Activity;

public final class ProductSearchActivityFactory implements dagger.internal.Factory<ProductSearchActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public ProductSearchActivityFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProductSearchActivity get() {
    return provideProductSearchActivity(activityProvider.get());
  }

  public static ProductSearchActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new ProductSearchActivityFactory(activityProvider);
  }

  public static ProductSearchActivity provideProductSearchActivity(Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchModule.INSTANCE.provideProductSearchActivity(activity));
  }
}
