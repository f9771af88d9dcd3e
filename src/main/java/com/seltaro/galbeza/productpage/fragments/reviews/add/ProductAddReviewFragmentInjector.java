/*
 * Entry point that fills the dependencies of a ProductAddReviewFragment.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add;

public interface ProductAddReviewFragmentInjector {

    void inject(ProductAddReviewFragment fragment);
}
