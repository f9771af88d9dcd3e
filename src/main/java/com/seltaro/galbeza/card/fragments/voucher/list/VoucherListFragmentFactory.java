/*
 * Supplies VoucherListFragment to the Dagger graph. get takes the current Fragment from its
 * provider and converts it through VoucherListFactory.asVoucherListFragment. A null result fails
 * here rather than reaching a consumer.
 */
package com.seltaro.galbeza.card.fragments.voucher.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherListFragmentFactory implements Factory<VoucherListFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public VoucherListFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VoucherListFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static VoucherListFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new VoucherListFragmentFactory(fragmentProvider);
  }

  /**
   * Static, so the conversion can be used without building a factory instance.
   */
  public static VoucherListFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(VoucherListFactory.INSTANCE.asVoucherListFragment(fragment));
  }
}
