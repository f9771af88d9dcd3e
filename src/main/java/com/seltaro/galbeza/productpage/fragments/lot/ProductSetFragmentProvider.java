/*
 * Resolves a ProductSetFragment from the provider's Fragment by delegating to
 * ProductSetFactory.INSTANCE.asProductSetFragment.
 */
package com.seltaro.galbeza.productpage.fragments.lot;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSetFragmentProvider implements Factory<ProductSetFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ProductSetFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductSetFragment get() {
    // Each call takes a new value from the provider, and no result is stored.
    return provideFragment(fragmentProvider.get());
  }

  public static ProductSetFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ProductSetFragmentProvider(fragmentProvider);
  }

  public static ProductSetFragment provideFragment(Fragment fragment) {
    // Throws a NullPointerException if asProductSetFragment returns null.
    return Preconditions.checkNotNullFromProvides(ProductSetFactory.INSTANCE.asProductSetFragment(fragment));
  }
}
