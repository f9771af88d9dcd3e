package com.seltaro.galbeza.calculator.fragments.calculator.pump;

public final class CalculatorWaterPumpPresenterProvider implements dagger.internal.Factory<CalculatorWaterPumpPresenter> {
    /**
     * Presenter comes from CalculatorWaterPumpModule.INSTANCE.createPresenter with this view, then
     * through d.
     */
    public static CalculatorWaterPumpPresenter
    providePresenter(CalculatorWaterPumpView calculatorWaterPumpView) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                CalculatorWaterPumpModule.INSTANCE.createPresenter(calculatorWaterPumpView));
    }
}
