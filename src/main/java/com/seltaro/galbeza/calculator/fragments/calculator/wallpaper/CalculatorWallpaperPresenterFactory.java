/*
 * Builds the wallpaper calculator presenter. It takes a view from the injected provider and passes
 * it to CalculatorWallpaperFactory.createPresenter. Each get() fetches the view again and calls
 * provide.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper;

public final class CalculatorWallpaperPresenterFactory implements dagger.internal.Factory<CalculatorWallpaperPresenter> {
  private final javax.inject.Provider<CalculatorWallpaperView> viewProvider;

  public CalculatorWallpaperPresenterFactory(javax.inject.Provider<CalculatorWallpaperView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CalculatorWallpaperPresenter get() {
    return provide(viewProvider.get());
  }

  public static CalculatorWallpaperPresenterFactory create(javax.inject.Provider<CalculatorWallpaperView> viewProvider) {
    return new CalculatorWallpaperPresenterFactory(viewProvider);
  }

  public static CalculatorWallpaperPresenter provide(CalculatorWallpaperView view) {
    // If createPresenter returns null, a NullPointerException is thrown here instead of null being
    // handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWallpaperFactory.INSTANCE.createPresenter(view));
  }
}
