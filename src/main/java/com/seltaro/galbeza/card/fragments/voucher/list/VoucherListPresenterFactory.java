package com.seltaro.galbeza.card.fragments.voucher.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherListPresenterFactory implements Factory<VoucherListPresenter> {
  public static VoucherListPresenter providePresenter(VoucherListView view) {
    // Throws if createPresenter returns null, so callers never receive null here.
    return Preconditions.checkNotNullFromProvides(VoucherListFactory.INSTANCE.createPresenter(view));
  }
}
