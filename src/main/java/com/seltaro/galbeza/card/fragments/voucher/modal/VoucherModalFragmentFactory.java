package com.seltaro.galbeza.card.fragments.voucher.modal;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherModalFragmentFactory implements Factory<VoucherModalFragment> {
  public static VoucherModalFragment provideFragment(Fragment fragment) {
    // A null from asVoucherModal throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(VoucherModalFactory.instance.asVoucherModal(fragment));
  }
}
