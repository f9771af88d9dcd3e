/*
 * Builds VoucherListPresenter for the Dagger graph. It passes the view from its provider to
 * VoucherListFactory.createPresenter, and a null presenter fails at once.
 */
package com.seltaro.galbeza.card.fragments.voucher.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherListPresenterFactory implements Factory<VoucherListPresenter> {
  private final javax.inject.Provider<VoucherListView> viewProvider;

  public VoucherListPresenterFactory(javax.inject.Provider<VoucherListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VoucherListPresenter get() {
    // The view provider is queried on every call and nothing is cached here.
    return providePresenter(viewProvider.get());
  }

  public static VoucherListPresenterFactory create(javax.inject.Provider<VoucherListView> viewProvider) {
    return new VoucherListPresenterFactory(viewProvider);
  }

  public static VoucherListPresenter providePresenter(VoucherListView view) {
    return Preconditions.checkNotNullFromProvides(VoucherListFactory.INSTANCE.createPresenter(view));
  }
}
