package com.galbeza.lmfr.addresses.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesPresenterFactory implements Factory<AddressesListPresenter> {
  public static AddressesListPresenter provideActivity(AddressesActivityView view) {
    // Builds the list presenter from the view through AddressesActivityModule.createPresenter.
    return Preconditions.checkNotNullFromProvides(AddressesActivityModule.INSTANCE.createPresenter(view));
  }
}
