package com.seltaro.galbeza.nomenclature.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomenclatureLoaderFragment_Factory implements Factory<NomenclatureLoaderFragment> {
  public static NomenclatureLoaderFragment newInstance(Fragment fragment) {
    // Delegates to NomenclatureLoaderFragmentModule.INSTANCE.toLoaderFragment, which decides the
    // returned fragment.
    return Preconditions.checkNotNullFromProvides(
        NomenclatureLoaderFragmentModule.INSTANCE.toLoaderFragment(fragment));
  }
}
