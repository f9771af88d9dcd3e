/*
 * Declares one inject method taking the CalculatorActivity to be injected.
 */
package app.calculator.di2;

import com.seltaro.galbeza.calculator.activities.CalculatorActivity;

public interface CalculatorActivityInjector {
  void inject(CalculatorActivity calculatorActivity);
}
