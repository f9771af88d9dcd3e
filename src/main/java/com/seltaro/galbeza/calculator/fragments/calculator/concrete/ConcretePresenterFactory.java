/*
 * Builds a CalculatorConcretePresenter for Dagger from the CalculatorConcreteContract that the
 * provider yields. Construction is handed to CalculatorConcreteFactory.INSTANCE.createPresenter.
 * The static entry points let a caller skip the factory instance.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConcretePresenterFactory implements Factory<CalculatorConcretePresenter> {
  private final javax.inject.Provider<CalculatorConcreteContract> concreteFragmentProvider;

  public ConcretePresenterFactory(javax.inject.Provider<CalculatorConcreteContract> concreteFragmentProvider) {
    this.concreteFragmentProvider = concreteFragmentProvider;
  }

  @Override
  public CalculatorConcretePresenter get() {
    // Nothing is cached here: every get() asks the provider for the contract again and requests
    // another presenter from the delegate.
    return provideConcretePresenter(concreteFragmentProvider.get());
  }

  public static ConcretePresenterFactory create(javax.inject.Provider<CalculatorConcreteContract> concreteFragmentProvider) {
    return new ConcretePresenterFactory(concreteFragmentProvider);
  }

  public static CalculatorConcretePresenter provideConcretePresenter(
      CalculatorConcreteContract concreteFragment) {
    // A null presenter is turned into an exception by Dagger's not-null check instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides((CalculatorConcreteFactory.INSTANCE.createPresenter(concreteFragment)));
  }
}
