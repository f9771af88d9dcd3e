package com.seltaro.galbeza.productpage.fragments.installment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentWebViewFragmentProvider implements Factory<InstallmentWebViewFragment> {
  /**
   * asInstallmentFragment turns the plain Fragment into the concrete type.
   */
  public static InstallmentWebViewFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(InstallmentFragmentHelper.INSTANCE.asInstallmentFragment(fragment));
  }
}
