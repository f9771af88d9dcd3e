/*
 * Declares the injection method for the filter fragment's component.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

public interface ProductInfosReviewsFilterComponent {
  void inject(ProductInfosReviewsFilterFragment let);
}
