/*
 * Dagger factory for CalculatorFloorTilePresenter: get() pulls a CalculatorFloorTileView from its
 * provider and hands it to CalculatorFloorTileFactory.INSTANCE.createPresenter, so the presenter
 * is built around that view.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile;

public final class CalculatorFloorTilePresenterProvider implements dagger.internal.Factory<CalculatorFloorTilePresenter> {
    private final javax.inject.Provider<CalculatorFloorTileView> calculatorFloorTileViewProvider;

    public CalculatorFloorTilePresenterProvider(javax.inject.Provider<CalculatorFloorTileView> calculatorFloorTileViewProvider) {
      this.calculatorFloorTileViewProvider = calculatorFloorTileViewProvider;
    }

    @Override
    public CalculatorFloorTilePresenter get() {
      // Nothing is cached here, so every get() fetches a view and calls createPresenter again.
      return providePresenter(calculatorFloorTileViewProvider.get());
    }

    public static CalculatorFloorTilePresenterProvider create(javax.inject.Provider<CalculatorFloorTileView> calculatorFloorTileViewProvider) {
      return new CalculatorFloorTilePresenterProvider(calculatorFloorTileViewProvider);
    }

    public static CalculatorFloorTilePresenter
    providePresenter(CalculatorFloorTileView calculatorFloorTileView) {
        // Throws instead of returning null if createPresenter gives null, so the failure shows at
        // the provider.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorFloorTileFactory.INSTANCE.createPresenter(calculatorFloorTileView));
    }
}
