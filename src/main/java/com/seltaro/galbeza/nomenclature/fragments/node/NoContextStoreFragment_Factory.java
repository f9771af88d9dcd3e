package com.seltaro.galbeza.nomenclature.fragments.node;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class NoContextStoreFragment_Factory implements b_2<NoContextStoreFragment> {
  public static NoContextStoreFragment newInstance(Fragment fragment) {
    // Delegates to NodeFragmentProviders.INSTANCE.asNoContextStoreFragment. The result type is
    // NoContextStoreFragment from the parent package.
    return c_2.d(
        NodeFragmentProviders.INSTANCE.asNoContextStoreFragment(fragment));
  }
}
