/*
 * Converts the Fragment from the injected provider into an InstallmentWebViewFragment via
 * InstallmentFragmentHelper.INSTANCE.asInstallmentFragment.
 */
package com.seltaro.galbeza.productpage.fragments.installment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentWebViewFragmentProvider implements Factory<InstallmentWebViewFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public InstallmentWebViewFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InstallmentWebViewFragment get() {
    // Fetches the Fragment on every call, and the result is not kept.
    return provideFragment(fragmentProvider.get());
  }

  public static InstallmentWebViewFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new InstallmentWebViewFragmentProvider(fragmentProvider);
  }

  public static InstallmentWebViewFragment provideFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if asInstallmentFragment returns null, so get never yields
    // null.
    return Preconditions.checkNotNullFromProvides(InstallmentFragmentHelper.INSTANCE.asInstallmentFragment(fragment));
  }
}
