/*
 * Dagger factory for CalculatorParquetPresenter: get() pulls a CalculatorParquetView from its
 * provider and hands it to CalculatorParquetFactory.INSTANCE.createPresenter, so the presenter is
 * built around that view.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet;

public final class CalculatorParquetPresenterProvider implements dagger.internal.Factory<CalculatorParquetPresenter> {
    private final javax.inject.Provider<CalculatorParquetView> calculatorParquetViewProvider;

    public CalculatorParquetPresenterProvider(javax.inject.Provider<CalculatorParquetView> calculatorParquetViewProvider) {
      this.calculatorParquetViewProvider = calculatorParquetViewProvider;
    }

    @Override
    public CalculatorParquetPresenter get() {
      // Nothing is cached here, so every get() fetches a view and calls createPresenter again.
      return providePresenter(calculatorParquetViewProvider.get());
    }

    public static CalculatorParquetPresenterProvider create(javax.inject.Provider<CalculatorParquetView> calculatorParquetViewProvider) {
      return new CalculatorParquetPresenterProvider(calculatorParquetViewProvider);
    }

    public static CalculatorParquetPresenter
    providePresenter(CalculatorParquetView calculatorParquetView) {
        // Throws instead of returning null if createPresenter gives null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorParquetFactory.INSTANCE.createPresenter(calculatorParquetView));
    }
}
