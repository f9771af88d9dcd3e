/*
 * Builds EcoPartBottomSheetPresenter from its view alone: get resolves the view from its provider
 * on every call and passes it to newInstance, which delegates to
 * EcoPartBottomSheetFactory.createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart;

public final class EcoPartBottomSheetPresenterFactory implements dagger.internal.Factory<EcoPartBottomSheetPresenter> {
  private final javax.inject.Provider<EcoPartBottomSheetView> viewProvider;

  public EcoPartBottomSheetPresenterFactory(javax.inject.Provider<EcoPartBottomSheetView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EcoPartBottomSheetPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static EcoPartBottomSheetPresenterFactory create(javax.inject.Provider<EcoPartBottomSheetView> viewProvider) {
    return new EcoPartBottomSheetPresenterFactory(viewProvider);
  }

  public static EcoPartBottomSheetPresenter newInstance(EcoPartBottomSheetView view) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so get
    // never hands out a null presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(EcoPartBottomSheetFactory.INSTANCE.createPresenter(view));
  }
}
