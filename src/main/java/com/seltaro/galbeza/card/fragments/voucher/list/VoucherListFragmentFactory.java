package com.seltaro.galbeza.card.fragments.voucher.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherListFragmentFactory implements Factory<VoucherListFragment> {
  public static VoucherListFragment provideFragment(Fragment fragment) {
    // A null from asVoucherListFragment throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(VoucherListFactory.INSTANCE.asVoucherListFragment(fragment));
  }
}
