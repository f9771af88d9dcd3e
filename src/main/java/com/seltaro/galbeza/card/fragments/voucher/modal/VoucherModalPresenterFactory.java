/*
 * Builds VoucherModalPresenter for the Dagger graph. It takes the view and an InStoreTracker from
 * their providers and passes both to VoucherModalFactory.createPresenter. A null presenter fails
 * at once instead of reaching the caller.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal;

import com.seltaro.galbeza.store.instore.InStoreTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherModalPresenterFactory implements Factory<VoucherModalPresenter> {
    private final javax.inject.Provider<VoucherModalView> viewProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;

    public VoucherModalPresenterFactory(javax.inject.Provider<VoucherModalView> viewProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      this.viewProvider = viewProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
    }

    @Override
    public VoucherModalPresenter get() {
      // Both providers are queried on every call, and nothing is cached here.
      return providePresenter(viewProvider.get(), inStoreTrackerProvider.get());
    }

    public static VoucherModalPresenterFactory create(javax.inject.Provider<VoucherModalView> viewProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      return new VoucherModalPresenterFactory(viewProvider, inStoreTrackerProvider);
    }

    /**
     * Static, so callers already holding a view and a tracker can build a presenter without the
     * providers.
     */
    public static VoucherModalPresenter providePresenter(VoucherModalView view, InStoreTracker inStoreTracker) {
        return Preconditions.checkNotNullFromProvides(VoucherModalFactory.INSTANCE.createPresenter(view, inStoreTracker));
    }
}
