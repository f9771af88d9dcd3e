package com.seltaro.galbeza.calculator.fragments.calculator.terrace;

public final class CalculatorTerracePresenterProvider implements dagger.internal.Factory<CalculatorTerracePresenter> {
    /**
     * Presenter is built from the characteristics provider, not a view, then passed through d.
     */
    public static CalculatorTerracePresenter
    providePresenter(TerraceCharacteristicsProvider terraceCharacteristicsProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorTerraceFactory.INSTANCE.createPresenter(terraceCharacteristicsProvider));
    }
}
