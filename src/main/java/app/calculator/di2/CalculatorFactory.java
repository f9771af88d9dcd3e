/*
 * Builds a CalculatorState by taking a CalculatorView from the injected provider and handing it to
 * CalculatorModule.INSTANCE.provideCalculatorState.
 */
package app.calculator.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorFactory implements Factory<CalculatorState> {
  private final javax.inject.Provider<CalculatorView> calculatorViewProvider;

  public CalculatorFactory(javax.inject.Provider<CalculatorView> calculatorViewProvider) {
    this.calculatorViewProvider = calculatorViewProvider;
  }

  @Override
  public CalculatorState get() {
    return provideCalculatorState(calculatorViewProvider.get());
  }

  public static CalculatorFactory create(javax.inject.Provider<CalculatorView> calculatorViewProvider) {
    return new CalculatorFactory(calculatorViewProvider);
  }

  public static CalculatorState provideCalculatorState(CalculatorView calculatorView) {
    // checkNotNullFromProvides rejects a null from the module, so get() never returns null.
    // Nothing is cached, so each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(CalculatorModule.INSTANCE.provideCalculatorState(calculatorView));
  }
}
