package com.galbeza.lmfr.addresses.list;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressesFragmentFactory implements b_2<AddressesFragment> {
  public static AddressesFragment provideFragment(Fragment fragment) {
    // Delegates to AddressesFragmentModule.provideFragment, passing its result through c_2.d.
    return c_2.d(AddressesFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
