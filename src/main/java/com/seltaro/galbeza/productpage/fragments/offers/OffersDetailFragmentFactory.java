package com.seltaro.galbeza.productpage.fragments.offers;

import androidx.fragment.app.Fragment;

/**
 * Passes the fragment unchanged to OffersDetailModule.asOffersDetailFragment and keeps no state.
 */
public final class OffersDetailFragmentFactory implements dagger.internal.Factory<OffersDetailFragment> {
  public static OffersDetailFragment newInstance(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OffersDetailModule.INSTANCE.asOffersDetailFragment(fragment));
  }
}
