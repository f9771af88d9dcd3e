package com.seltaro.galbeza.productpage.fragments.reviews.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ProductAddReviewFragment by passing the base fragment to
 * ProductAddReviewModule.asProductAddReviewFragment.
 */
public final class ProductAddReviewFragmentFactory implements Factory<ProductAddReviewFragment> {
    public static ProductAddReviewFragment provideFragment(Fragment baseFragment) {
        return Preconditions.checkNotNullFromProvides(ProductAddReviewModule.INSTANCE.asProductAddReviewFragment(baseFragment));
    }
}
