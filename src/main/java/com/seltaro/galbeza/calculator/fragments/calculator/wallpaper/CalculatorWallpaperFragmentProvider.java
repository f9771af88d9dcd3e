/*
 * Supplies the wallpaper calculator fragment. It takes a plain Fragment from the injected provider
 * and hands it to CalculatorWallpaperFactory.requireFragment. Both get() and the static provide go
 * through that one path.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper;

import androidx.fragment.app.Fragment;

public final class CalculatorWallpaperFragmentProvider implements dagger.internal.Factory<CalculatorWallpaperFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public CalculatorWallpaperFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalculatorWallpaperFragment get() {
    return provide(fragmentProvider.get());
  }

  public static CalculatorWallpaperFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new CalculatorWallpaperFragmentProvider(fragmentProvider);
  }

  public static CalculatorWallpaperFragment provide(Fragment fragment) {
    // If requireFragment returns null, a NullPointerException is thrown here instead of null being
    // injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWallpaperFactory.INSTANCE.requireFragment(fragment));
  }
}
