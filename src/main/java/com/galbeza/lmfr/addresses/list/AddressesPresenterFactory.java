/*
 * Dagger factory that builds the AddressesPresenter from an AddressesListView and an
 * AddressManager. Each get() call pulls the view and then the manager from their providers and
 * passes both to the static providePresenter. That method checks the module's result with
 * checkNotNullFromProvides, so a null presenter throws instead of being injected.
 */
package com.galbeza.lmfr.addresses.list;

import com.galbeza.lmfr.addresses.list.manager.AddressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesPresenterFactory implements Factory<AddressesPresenter> {
  private final javax.inject.Provider<AddressesListView> viewProvider;
  /**
   * Supplies the AddressManager, the type AddressesManagerFactory produces; it is read again on
   * every get() call.
   */
  private final javax.inject.Provider<AddressManager> managerProvider;

  public AddressesPresenterFactory(javax.inject.Provider<AddressesListView> viewProvider, javax.inject.Provider<AddressManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AddressesPresenter get() {
    return providePresenter(viewProvider.get(), managerProvider.get());
  }

  public static AddressesPresenterFactory create(javax.inject.Provider<AddressesListView> viewProvider, javax.inject.Provider<AddressManager> managerProvider) {
    return new AddressesPresenterFactory(viewProvider, managerProvider);
  }

  public static AddressesPresenter providePresenter(AddressesListView view,
      AddressManager manager) {
    // Builds the presenter from the view and AddressManager through
    // AddressesFragmentModule.providePresenter.
    return Preconditions.checkNotNullFromProvides(AddressesFragmentModule.INSTANCE.providePresenter(view, manager));
  }
}
