package com.seltaro.galbeza.card.fragments.voucher.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetedOfferModalFragmentFactory implements Factory<TargetedOfferModalFragment> {
  public static TargetedOfferModalFragment provideFragment(Fragment fragment) {
    // A null from asTargetedOfferModal throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(VoucherDetailModule.INSTANCE.asTargetedOfferModal(fragment));
  }
}
