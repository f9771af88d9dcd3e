/*
 * Entry point that fills the dependencies of a ProductAddReviewLoaderFragment.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add;

public interface ProductAddReviewLoaderFragmentInjector {

    void inject(ProductAddReviewLoaderFragment fragment);
}
