/*
 * Supplies TargetedOfferModalFragment to the Dagger graph. get takes the current Fragment from its
 * provider and converts it through VoucherDetailModule.provideView. A null result fails here
 * rather than reaching a consumer.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetedOfferModalFragmentFactory implements Factory<TargetedOfferModalFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public TargetedOfferModalFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TargetedOfferModalFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static TargetedOfferModalFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new TargetedOfferModalFragmentFactory(fragmentProvider);
  }

  /**
   * Static, so the conversion can be used without building a factory instance.
   */
  public static TargetedOfferModalFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(VoucherDetailModule.INSTANCE.provideView(fragment));
  }
}
