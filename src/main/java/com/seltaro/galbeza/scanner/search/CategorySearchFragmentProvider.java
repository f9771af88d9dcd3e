package com.seltaro.galbeza.scanner.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySearchFragmentProvider implements Factory<CategorySearchFragment> {
  public static CategorySearchFragment provideFragment(Fragment fragment) {
    // Adapts the fragment through the shared CategorySearchModule instance; nothing is held here.
    return Preconditions.checkNotNullFromProvides(CategorySearchModule.instance.asCategorySearchFragment(fragment));
  }
}
