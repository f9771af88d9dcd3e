package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper;

public final class CalculatorWallpaperPresenterFactory implements dagger.internal.b_2<CalculatorWallpaperPresenter> {
  /**
   * Builds the wallpaper presenter for the given view through CalculatorWallpaperFactory.
   */
  public static CalculatorWallpaperPresenter provide(CalculatorWallpaperView view) {
    return dagger.internal.c_2.d(CalculatorWallpaperFactory.INSTANCE.createPresenter(view));
  }
}
