package com.seltaro.galbeza.store.activities.productonmap;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProductOnMapActivityProvider implements Factory<ProductOnMapActivity> {
    /**
     * Converts the Activity through ProductOnMapFactory.INSTANCE, then passes it through
     * Preconditions.d.
     */
    public static ProductOnMapActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(ProductOnMapFactory.INSTANCE.provideActivity(activity));
    }
}
