/*
 * Builds ProductPresentationPresenter from its view alone: get resolves the view from its provider
 * on every call and passes it to newInstance, which delegates to
 * ProductPresentationFactory.createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.presentation;

public final class ProductPresentationPresenterFactory implements dagger.internal.Factory<ProductPresentationPresenter> {
  private final javax.inject.Provider<ProductPresentationView> viewProvider;

  public ProductPresentationPresenterFactory(javax.inject.Provider<ProductPresentationView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductPresentationPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ProductPresentationPresenterFactory create(javax.inject.Provider<ProductPresentationView> viewProvider) {
    return new ProductPresentationPresenterFactory(viewProvider);
  }

  public static ProductPresentationPresenter newInstance(ProductPresentationView view) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so get
    // never hands out a null presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductPresentationFactory.INSTANCE.createPresenter(view));
  }
}
