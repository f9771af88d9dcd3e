package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsFilterPresenterProvider implements Factory<ProductInfosReviewsFilterPresenter> {
  /**
   * Arguments pass straight to the module INSTANCE. The provider holds no state between calls.
   */
  public static ProductInfosReviewsFilterPresenter providePresenter(
      ProductInfosReviewsFilterView viewProvider, ProductManager productManager,
      StoreManager storeManager) {
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsFilterModule.INSTANCE.providePresenter(viewProvider, productManager, storeManager));
  }
}
