package com.seltaro.galbeza.card.fragments.voucher.modal;

import com.seltaro.galbeza.store.instore.InStoreTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherModalPresenterFactory implements Factory<VoucherModalPresenter> {
    public static VoucherModalPresenter providePresenter(VoucherModalView view, InStoreTracker inStoreTracker) {
        // Throws if createPresenter returns null, so every presenter provided here is non-null.
        return Preconditions.checkNotNullFromProvides(VoucherModalFactory.instance.createPresenter(view, inStoreTracker));
    }
}
