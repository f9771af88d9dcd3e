package com.seltaro.galbeza.productpage.fragments.installment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentPresenterProvider implements Factory<InstallmentPresenter> {
  /**
   * Delegates to the shared helper; nothing is kept here.
   */
  public static InstallmentPresenter providePresenter(InstallmentView view) {
    return Preconditions.checkNotNullFromProvides(InstallmentFragmentHelper.INSTANCE.createPresenter(view));
  }
}
