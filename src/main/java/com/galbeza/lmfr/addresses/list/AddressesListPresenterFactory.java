/*
 * Supplies AddressesListPresenter instances through Dagger's Factory interface. get() asks the
 * view provider for an AddressesView and passes it to the static providePresenter, which delegates
 * to AddressesActivityModule. The static create and providePresenter let callers build the
 * factory, or a presenter, without holding an instance.
 */
package com.galbeza.lmfr.addresses.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesListPresenterFactory implements Factory<AddressesListPresenter> {
  private final javax.inject.Provider<AddressesView> viewProvider;

  public AddressesListPresenterFactory(javax.inject.Provider<AddressesView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressesListPresenter get() {
    // The provider is asked on each call rather than once in the constructor.
    return providePresenter(viewProvider.get());
  }

  public static AddressesListPresenterFactory create(javax.inject.Provider<AddressesView> viewProvider) {
    return new AddressesListPresenterFactory(viewProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never get a null
   * presenter.
   */
  public static AddressesListPresenter providePresenter(AddressesView view) {
    // Builds the list presenter from the view through AddressesActivityModule.providePresenter.
    return Preconditions.checkNotNullFromProvides(AddressesActivityModule.INSTANCE.providePresenter(view));
  }
}
