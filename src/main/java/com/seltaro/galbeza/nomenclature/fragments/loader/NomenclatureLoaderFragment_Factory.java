package com.seltaro.galbeza.nomenclature.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class NomenclatureLoaderFragment_Factory implements b_2<NomenclatureLoaderFragment> {
  public static NomenclatureLoaderFragment newInstance(Fragment fragment) {
    // Delegates to NomenclatureLoaderFragmentModule.INSTANCE.toLoaderFragment, which decides the
    // returned fragment.
    return c_2.d(
        NomenclatureLoaderFragmentModule.INSTANCE.toLoaderFragment(fragment));
  }
}
