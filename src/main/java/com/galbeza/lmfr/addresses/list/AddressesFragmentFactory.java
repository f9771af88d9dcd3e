package com.galbeza.lmfr.addresses.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesFragmentFactory implements Factory<AddressesFragment> {
  public static AddressesFragment provideFragment(Fragment fragment) {
    // Delegates to AddressesFragmentModule.provideFragment, passing its result through c_2.d.
    return Preconditions.checkNotNullFromProvides(AddressesFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
