/*
 * Supplies VoucherModalFragment to the Dagger graph. get takes the current Fragment from its
 * provider and converts it through VoucherModalFactory.asVoucherModal. A null result fails here
 * rather than reaching a consumer.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherModalFragmentFactory implements Factory<VoucherModalFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public VoucherModalFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VoucherModalFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static VoucherModalFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new VoucherModalFragmentFactory(fragmentProvider);
  }

  /**
   * Static, so the conversion can be used without building a factory instance.
   */
  public static VoucherModalFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(VoucherModalFactory.INSTANCE.asVoucherModal(fragment));
  }
}
