package com.galbeza.lmfr.addresses.list;

import com.galbeza.lmfr.addresses.list.manager.AddressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesPresenterProviderFactory implements Factory<AddressesPresenter> {
  private final javax.inject.Provider<AddressesListView> viewProvider;
  private final javax.inject.Provider<AddressManager> managerProvider;

  public AddressesPresenterProviderFactory(javax.inject.Provider<AddressesListView> viewProvider, javax.inject.Provider<AddressManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AddressesPresenter get() {
    return provideFragment(viewProvider.get(), managerProvider.get());
  }

  public static AddressesPresenterProviderFactory create(javax.inject.Provider<AddressesListView> viewProvider, javax.inject.Provider<AddressManager> managerProvider) {
    return new AddressesPresenterProviderFactory(viewProvider, managerProvider);
  }

  public static AddressesPresenter provideFragment(AddressesListView view,
      AddressManager manager) {
    // Builds the presenter from the view and AddressManager through
    // AddressesFragmentModule.createPresenter.
    return Preconditions.checkNotNullFromProvides(AddressesFragmentModule.INSTANCE.providePresenter(view, manager));
  }
}
