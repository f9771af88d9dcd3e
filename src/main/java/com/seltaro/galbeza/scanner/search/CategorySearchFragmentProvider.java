/*
 * Dagger factory that supplies the CategorySearchFragment by converting the injected Fragment
 * through CategorySearchModule.
 */
package com.seltaro.galbeza.scanner.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySearchFragmentProvider implements Factory<CategorySearchFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public CategorySearchFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CategorySearchFragment get() {
    // The Fragment is read from its provider on every get(), so the result follows whatever that
    // provider returns.
    return provideFragment(fragmentProvider.get());
  }

  public static CategorySearchFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new CategorySearchFragmentProvider(fragmentProvider);
  }

  public static CategorySearchFragment provideFragment(Fragment fragment) {
    // If asCategorySearchFragment returns null, the not-null check fails rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(CategorySearchModule.INSTANCE.asCategorySearchFragment(fragment));
  }
}
