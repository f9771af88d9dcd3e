/*
 * Creates a CalculatorMortarPresenter for Dagger from the CalculatorMortarIntent that the provider
 * returns. The work goes to CalculatorMortarFactory.INSTANCE.createPresenter, and static helpers
 * allow use without an instance.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MortarPresenterFactory implements Factory<CalculatorMortarPresenter> {
  private final javax.inject.Provider<CalculatorMortarIntent> mortarFragmentProvider;

  public MortarPresenterFactory(javax.inject.Provider<CalculatorMortarIntent> mortarFragmentProvider) {
    this.mortarFragmentProvider = mortarFragmentProvider;
  }

  @Override
  public CalculatorMortarPresenter get() {
    // Each get() asks the provider for the intent again and requests another presenter, because
    // nothing is held here.
    return provideMortarPresenter(mortarFragmentProvider.get());
  }

  public static MortarPresenterFactory create(javax.inject.Provider<CalculatorMortarIntent> mortarFragmentProvider) {
    return new MortarPresenterFactory(mortarFragmentProvider);
  }

  public static CalculatorMortarPresenter provideMortarPresenter(
      CalculatorMortarIntent mortarFragment) {
    // A null presenter from createPresenter is rejected with an exception by Dagger's not-null
    // check.
    return Preconditions.checkNotNullFromProvides((CalculatorMortarFactory.INSTANCE.createPresenter(mortarFragment)));
  }
}
