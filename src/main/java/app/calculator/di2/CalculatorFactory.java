package app.calculator.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorFactory implements Factory<CalculatorState> {
  public static CalculatorState provideCalculatorState(CalculatorView calculatorView) {
    // Delegates to the CalculatorModule singleton, which builds the state from the given
    // CalculatorView.
    return Preconditions.checkNotNullFromProvides(CalculatorModule.INSTANCE.provideCalculatorState(calculatorView));
  }
}
