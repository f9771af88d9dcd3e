package com.seltaro.galbeza.productpage.fragments.offers.ecoPart;

/**
 * Passes only the view to EcoPartBottomSheetFactory.createPresenter. No managers are supplied
 * here.
 */
public final class EcoPartBottomSheetPresenterFactory implements dagger.internal.Factory<EcoPartBottomSheetPresenter> {
  public static EcoPartBottomSheetPresenter newInstance(EcoPartBottomSheetView view) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EcoPartBottomSheetFactory.INSTANCE.createPresenter(view));
  }
}
