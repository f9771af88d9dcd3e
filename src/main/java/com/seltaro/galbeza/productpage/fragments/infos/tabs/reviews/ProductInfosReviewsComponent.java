/*
 * Declares the single injection method that the fragment's component must implement.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews;

public interface ProductInfosReviewsComponent {
  void inject(ProductInfosReviewsFragment let);
}
