package com.galbeza.lmfr.addresses.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesPresenterFactory implements Factory<AddressesListPresenter> {
  private final javax.inject.Provider<AddressesView> viewProvider;

  public AddressesPresenterFactory(javax.inject.Provider<AddressesView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressesListPresenter get() {
    return provideActivity(viewProvider.get());
  }

  public static AddressesPresenterFactory create(javax.inject.Provider<AddressesView> viewProvider) {
    return new AddressesPresenterFactory(viewProvider);
  }

  public static AddressesListPresenter provideActivity(AddressesView view) {
    // Builds the list presenter from the view through AddressesActivityModule.createPresenter.
    return Preconditions.checkNotNullFromProvides(AddressesActivityModule.INSTANCE.providePresenter(view));
  }
}
