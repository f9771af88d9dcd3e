package com.galbeza.lmfr.addresses.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesPresenterFactory implements Factory<AddressesListPresenter> {
  private final javax.inject.Provider<AddressesActivityView> viewProvider;

  public AddressesPresenterFactory(javax.inject.Provider<AddressesActivityView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressesListPresenter get() {
    return provideActivity(viewProvider.get());
  }

  public static AddressesPresenterFactory create(javax.inject.Provider<AddressesActivityView> viewProvider) {
    return new AddressesPresenterFactory(viewProvider);
  }

  public static AddressesListPresenter provideActivity(AddressesActivityView view) {
    // Builds the list presenter from the view through AddressesActivityModule.createPresenter.
    return Preconditions.checkNotNullFromProvides(AddressesActivityModule.INSTANCE.createPresenter(view));
  }
}
