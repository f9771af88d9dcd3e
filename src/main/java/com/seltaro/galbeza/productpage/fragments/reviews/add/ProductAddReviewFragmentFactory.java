/*
 * Supplies a ProductAddReviewFragment by taking a Fragment from its provider and converting it
 * through ProductAddReviewModule.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddReviewFragmentFactory implements Factory<ProductAddReviewFragment> {
    private final javax.inject.Provider<Fragment> baseFragmentProvider;

    public ProductAddReviewFragmentFactory(javax.inject.Provider<Fragment> baseFragmentProvider) {
      this.baseFragmentProvider = baseFragmentProvider;
    }

    @Override
    public ProductAddReviewFragment get() {
      // Asks the provider on every call; this factory caches nothing.
      return provideFragment(baseFragmentProvider.get());
    }

    public static ProductAddReviewFragmentFactory create(javax.inject.Provider<Fragment> baseFragmentProvider) {
      return new ProductAddReviewFragmentFactory(baseFragmentProvider);
    }

    public static ProductAddReviewFragment provideFragment(Fragment baseFragment) {
        // checkNotNullFromProvides throws if the module returns null, so get never yields null.
        // The static form converts a fragment without needing a factory instance.
        return Preconditions.checkNotNullFromProvides(ProductAddReviewModule.INSTANCE.toProductAddReviewFragment(baseFragment));
    }
}
