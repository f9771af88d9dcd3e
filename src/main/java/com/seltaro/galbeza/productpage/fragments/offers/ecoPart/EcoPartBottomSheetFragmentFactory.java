package com.seltaro.galbeza.productpage.fragments.offers.ecoPart;

import androidx.fragment.app.Fragment;

/**
 * Passes the fragment unchanged to EcoPartBottomSheetFactory.INSTANCE.castToFragment and keeps no
 * state.
 */
public final class EcoPartBottomSheetFragmentFactory implements dagger.internal.Factory<EcoPartBottomSheetFragment> {
  public static EcoPartBottomSheetFragment newInstance(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EcoPartBottomSheetFactory.INSTANCE.castToFragment(fragment));
  }
}
