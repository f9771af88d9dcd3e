package com.galbeza.lmfr.addresses.list;

import com.galbeza.lmfr.addresses.list.manager.AddressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesPresenterProviderFactory implements Factory<AddressesPresenter> {
  public static AddressesPresenter provideFragment(AddressesListView view,
      AddressManager manager) {
    // Builds the presenter from the view and AddressManager through
    // AddressesFragmentModule.createPresenter.
    return Preconditions.checkNotNullFromProvides(AddressesFragmentModule.INSTANCE.createPresenter(view, manager));
  }
}
