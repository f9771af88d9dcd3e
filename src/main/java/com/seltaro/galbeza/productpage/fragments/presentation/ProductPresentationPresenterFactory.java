package com.seltaro.galbeza.productpage.fragments.presentation;

/**
 * Passes only the view to ProductPresentationFactory.instance.createPresenter. No managers are
 * supplied here.
 */
public final class ProductPresentationPresenterFactory implements dagger.internal.Factory<ProductPresentationPresenter> {
  public static ProductPresentationPresenter newInstance(ProductPresentationView view) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductPresentationFactory.instance.createPresenter(view));
  }
}
