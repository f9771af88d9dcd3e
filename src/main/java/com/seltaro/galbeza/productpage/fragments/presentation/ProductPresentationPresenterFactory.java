package com.seltaro.galbeza.productpage.fragments.presentation;

/**
 * Passes only the view to ProductPresentationFactory.instance.createPresenter. No managers are
 * supplied here.
 */
public final class ProductPresentationPresenterFactory implements dagger.internal.b_2<ProductPresentationPresenter> {
  public static ProductPresentationPresenter newInstance(ProductPresentationView view) {
    return dagger.internal.c_2.d(ProductPresentationFactory.instance.createPresenter(view));
  }
}
