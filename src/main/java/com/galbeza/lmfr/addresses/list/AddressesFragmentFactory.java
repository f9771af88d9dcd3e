/*
 * Dagger factory that yields the addresses list fragment from the Fragment the component provides.
 * Each get() call reads the Fragment from the provider and hands it to the static provideFragment.
 * That method can also be called directly with a fragment in hand. A null from the module stops
 * injection with an exception.
 */
package com.galbeza.lmfr.addresses.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesFragmentFactory implements Factory<AddressesFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public AddressesFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddressesFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static AddressesFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new AddressesFragmentFactory(fragmentProvider);
  }

  public static AddressesFragment provideFragment(Fragment fragment) {
    // Delegates to AddressesFragmentModule.provideHost, passing its result through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AddressesFragmentModule.INSTANCE.provideHost(fragment));
  }
}
