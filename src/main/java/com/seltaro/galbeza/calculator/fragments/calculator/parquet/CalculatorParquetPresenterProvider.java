package com.seltaro.galbeza.calculator.fragments.calculator.parquet;

public final class CalculatorParquetPresenterProvider implements dagger.internal.Factory<CalculatorParquetPresenter> {
    /**
     * Presenter comes from CalculatorParquetFactory.INSTANCE.createPresenter with this view, then
     * through d.
     */
    public static CalculatorParquetPresenter
    providePresenter(CalculatorParquetView calculatorParquetView) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorParquetFactory.INSTANCE.createPresenter(calculatorParquetView));
    }
}
