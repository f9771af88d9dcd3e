/*
 * Supplies an InstallmentPresenter by fetching a view from the provider and passing it to
 * InstallmentFragmentHelper.INSTANCE.createPresenter on every get call.
 */
package com.seltaro.galbeza.productpage.fragments.installment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentPresenterProvider implements Factory<InstallmentPresenter> {
  private final javax.inject.Provider<InstallmentView> viewProvider;

  public InstallmentPresenterProvider(javax.inject.Provider<InstallmentView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public InstallmentPresenter get() {
    // The view is resolved freshly for each call, and nothing is cached here.
    return providePresenter(viewProvider.get());
  }

  public static InstallmentPresenterProvider create(javax.inject.Provider<InstallmentView> viewProvider) {
    return new InstallmentPresenterProvider(viewProvider);
  }

  public static InstallmentPresenter providePresenter(InstallmentView view) {
    // A null presenter from createPresenter triggers a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(InstallmentFragmentHelper.INSTANCE.createPresenter(view));
  }
}
