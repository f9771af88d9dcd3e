package com.seltaro.galbeza.store.activities.productonmap;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class ProductOnMapActivityProvider implements b_2<ProductOnMapActivity> {
    /**
     * Converts the Activity through ProductOnMapFactory.INSTANCE, then passes it through
     * Preconditions.d.
     */
    public static ProductOnMapActivity provideActivity(Activity activity) {
        return Preconditions.d(ProductOnMapFactory.INSTANCE.provideActivity(activity));
    }
}
