package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper;

import androidx.fragment.app.Fragment;

public final class CalculatorWallpaperFragmentProvider implements dagger.internal.Factory<CalculatorWallpaperFragment> {
  /**
   * Resolves the CalculatorWallpaperFragment for a fragment through
   * CalculatorWallpaperFactory.requireFragment.
   */
  public static CalculatorWallpaperFragment provide(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWallpaperFactory.INSTANCE.requireFragment(fragment));
  }
}
