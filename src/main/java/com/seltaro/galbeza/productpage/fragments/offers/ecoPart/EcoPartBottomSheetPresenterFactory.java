package com.seltaro.galbeza.productpage.fragments.offers.ecoPart;

/**
 * Passes only the view to EcoPartBottomSheetFactory.createPresenter. No managers are supplied
 * here.
 */
public final class EcoPartBottomSheetPresenterFactory implements dagger.internal.b_2<EcoPartBottomSheetPresenter> {
  public static EcoPartBottomSheetPresenter newInstance(EcoPartBottomSheetView view) {
    return dagger.internal.c_2.d(EcoPartBottomSheetFactory.INSTANCE.createPresenter(view));
  }
}
