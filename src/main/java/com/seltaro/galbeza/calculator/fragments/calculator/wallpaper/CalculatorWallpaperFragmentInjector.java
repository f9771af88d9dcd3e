/*
 * Interface through which a component injects the wallpaper calculator fragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper;

public interface CalculatorWallpaperFragmentInjector {
  void inject(CalculatorWallpaperFragment unsafeCasted);
}
