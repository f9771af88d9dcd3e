package com.galbeza.lmfr.addresses.list;

import com.galbeza.lmfr.addresses.list.manager.AddressManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressesPresenterProviderFactory implements b_2<AddressesPresenter> {
  public static AddressesPresenter provideFragment(AddressesListView view,
      AddressManager manager) {
    // Builds the presenter from the view and AddressManager through
    // AddressesFragmentModule.createPresenter.
    return c_2.d(AddressesFragmentModule.INSTANCE.createPresenter(view, manager));
  }
}
