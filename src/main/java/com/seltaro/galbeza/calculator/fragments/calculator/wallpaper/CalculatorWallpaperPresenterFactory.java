package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper;

public final class CalculatorWallpaperPresenterFactory implements dagger.internal.Factory<CalculatorWallpaperPresenter> {
  /**
   * Builds the wallpaper presenter for the given view through CalculatorWallpaperFactory.
   */
  public static CalculatorWallpaperPresenter provide(CalculatorWallpaperView view) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWallpaperFactory.INSTANCE.createPresenter(view));
  }
}
