/*
 * Dagger factory for CalculatorWaterPumpPresenter: get() pulls a CalculatorWaterPumpView from its
 * provider and hands it to CalculatorWaterPumpModule.INSTANCE.createPresenter, so the presenter is
 * built around that view.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump;

public final class CalculatorWaterPumpPresenterProvider implements dagger.internal.Factory<CalculatorWaterPumpPresenter> {
    private final javax.inject.Provider<CalculatorWaterPumpView> calculatorWaterPumpViewProvider;

    public CalculatorWaterPumpPresenterProvider(javax.inject.Provider<CalculatorWaterPumpView> calculatorWaterPumpViewProvider) {
      this.calculatorWaterPumpViewProvider = calculatorWaterPumpViewProvider;
    }

    @Override
    public CalculatorWaterPumpPresenter get() {
      // Nothing is cached here, so every get() fetches a view and calls createPresenter again.
      return providePresenter(calculatorWaterPumpViewProvider.get());
    }

    public static CalculatorWaterPumpPresenterProvider create(javax.inject.Provider<CalculatorWaterPumpView> calculatorWaterPumpViewProvider) {
      return new CalculatorWaterPumpPresenterProvider(calculatorWaterPumpViewProvider);
    }

    public static CalculatorWaterPumpPresenter
    providePresenter(CalculatorWaterPumpView calculatorWaterPumpView) {
        // Throws instead of returning null if createPresenter gives null, so the failure shows at
        // the provider.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                CalculatorWaterPumpModule.INSTANCE.createPresenter(calculatorWaterPumpView));
    }
}
