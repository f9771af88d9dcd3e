package com.seltaro.galbeza.card.fragments.voucher.detail;

import com.seltaro.galbeza.store.instore.InStoreTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetedOfferModalPresenterFactory implements Factory<TargetedOfferModalPresenter> {
    public static TargetedOfferModalPresenter providePresenter(TargetedOfferModalView view, InStoreTracker inStoreTracker) {
        // Throws if createPresenter returns null, so every presenter provided here is non-null.
        return Preconditions.checkNotNullFromProvides(VoucherDetailModule.INSTANCE.createPresenter(view, inStoreTracker));
    }
}
