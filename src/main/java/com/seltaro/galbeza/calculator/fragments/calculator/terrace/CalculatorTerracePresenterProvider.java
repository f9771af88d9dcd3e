/*
 * Dagger factory for CalculatorTerracePresenter; unlike the other calculators it feeds the
 * presenter a TerraceCharacteristicsProvider rather than a view, taken from its provider and
 * passed to CalculatorTerraceFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace;

public final class CalculatorTerracePresenterProvider implements dagger.internal.Factory<CalculatorTerracePresenter> {
    private final javax.inject.Provider<TerraceCharacteristicsProvider> terraceCharacteristicsProviderProvider;

    public CalculatorTerracePresenterProvider(javax.inject.Provider<TerraceCharacteristicsProvider> terraceCharacteristicsProviderProvider) {
      this.terraceCharacteristicsProviderProvider = terraceCharacteristicsProviderProvider;
    }

    @Override
    public CalculatorTerracePresenter get() {
      // Nothing is cached here, so every get() fetches a characteristics provider and calls
      // createPresenter again.
      return providePresenter(terraceCharacteristicsProviderProvider.get());
    }

    public static CalculatorTerracePresenterProvider create(javax.inject.Provider<TerraceCharacteristicsProvider> terraceCharacteristicsProviderProvider) {
      return new CalculatorTerracePresenterProvider(terraceCharacteristicsProviderProvider);
    }

    public static CalculatorTerracePresenter
    providePresenter(TerraceCharacteristicsProvider terraceCharacteristicsProvider) {
        // Throws instead of returning null if createPresenter gives null, so the failure shows at
        // the provider.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorTerraceFactory.INSTANCE.createPresenter(terraceCharacteristicsProvider));
    }
}
