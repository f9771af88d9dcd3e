/*
 * Dagger factory producing ProductOnMapActivity. get() reads the current Activity from
 * activityProvider and hands it to provideActivity. provideActivity converts it through
 * ProductOnMapFactory and throws if the conversion yields null.
 */
package com.seltaro.galbeza.store.activities.productonmap;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProductOnMapActivityProvider implements Factory<ProductOnMapActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public ProductOnMapActivityProvider(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public ProductOnMapActivity get() {
      // Each call performs a fresh provider lookup, and no activity is kept in this object.
      return provideActivity(activityProvider.get());
    }

    public static ProductOnMapActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
      return new ProductOnMapActivityProvider(activityProvider);
    }

    /**
     * Converts the Activity through ProductOnMapFactory.INSTANCE, then passes it through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ProductOnMapActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(ProductOnMapFactory.INSTANCE.provideActivity(activity));
    }
}
