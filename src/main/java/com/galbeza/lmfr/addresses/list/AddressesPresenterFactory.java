package com.galbeza.lmfr.addresses.list;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressesPresenterFactory implements b_2<AddressesListPresenter> {
  public static AddressesListPresenter provideActivity(AddressesActivityView view) {
    // Builds the list presenter from the view through AddressesActivityModule.createPresenter.
    return c_2.d(AddressesActivityModule.INSTANCE.createPresenter(view));
  }
}
