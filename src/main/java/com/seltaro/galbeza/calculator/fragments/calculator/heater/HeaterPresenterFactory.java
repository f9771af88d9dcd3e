/*
 * Produces a CalculatorHeaterPresenter for Dagger from the CalculatorHeaterView supplied by the
 * provider. Creation is passed to CalculatorHeaterFactory.INSTANCE.createPresenter, and static
 * helpers allow direct use.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HeaterPresenterFactory implements Factory<CalculatorHeaterPresenter> {
  private final javax.inject.Provider<CalculatorHeaterView> heaterFragmentProvider;

  public HeaterPresenterFactory(javax.inject.Provider<CalculatorHeaterView> heaterFragmentProvider) {
    this.heaterFragmentProvider = heaterFragmentProvider;
  }

  @Override
  public CalculatorHeaterPresenter get() {
    // No presenter is stored: each call fetches the view again and asks the delegate for another
    // presenter.
    return provideHeaterPresenter(heaterFragmentProvider.get());
  }

  public static HeaterPresenterFactory create(javax.inject.Provider<CalculatorHeaterView> heaterFragmentProvider) {
    return new HeaterPresenterFactory(heaterFragmentProvider);
  }

  public static CalculatorHeaterPresenter provideHeaterPresenter(CalculatorHeaterView heaterFragment) {
    // A null presenter from the delegate becomes an exception through Dagger's not-null check.
    return Preconditions.checkNotNullFromProvides((CalculatorHeaterFactory.INSTANCE.createPresenter(heaterFragment)));
  }
}
