/*
 * Builds TargetedOfferModalPresenter for the Dagger graph. It takes the view and an InStoreTracker
 * from their providers and passes both to VoucherDetailModule.providePresenter. A null presenter
 * fails at once instead of reaching the caller.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail;

import com.seltaro.galbeza.store.instore.InStoreTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetedOfferModalPresenterFactory implements Factory<TargetedOfferModalPresenter> {
    private final javax.inject.Provider<TargetedOfferModalView> viewProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;

    public TargetedOfferModalPresenterFactory(javax.inject.Provider<TargetedOfferModalView> viewProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      this.viewProvider = viewProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
    }

    @Override
    public TargetedOfferModalPresenter get() {
      // Both providers are queried on every call and nothing is cached here, so each call asks the
      // module again.
      return providePresenter(viewProvider.get(), inStoreTrackerProvider.get());
    }

    public static TargetedOfferModalPresenterFactory create(javax.inject.Provider<TargetedOfferModalView> viewProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      return new TargetedOfferModalPresenterFactory(viewProvider, inStoreTrackerProvider);
    }

    /**
     * Static, so callers already holding a view and a tracker can build a presenter directly.
     */
    public static TargetedOfferModalPresenter providePresenter(TargetedOfferModalView view, InStoreTracker inStoreTracker) {
        return Preconditions.checkNotNullFromProvides(VoucherDetailModule.INSTANCE.providePresenter(view, inStoreTracker));
    }
}
