package com.seltaro.galbeza.calculator.fragments.calculator.tile;

public final class CalculatorFloorTilePresenterProvider implements dagger.internal.Factory<CalculatorFloorTilePresenter> {
    /**
     * Presenter comes from CalculatorFloorTileFactory.INSTANCE.createPresenter with this view,
     * then through d.
     */
    public static CalculatorFloorTilePresenter
    providePresenter(CalculatorFloorTileView calculatorFloorTileView) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorFloorTileFactory.INSTANCE.createPresenter(calculatorFloorTileView));
    }
}
