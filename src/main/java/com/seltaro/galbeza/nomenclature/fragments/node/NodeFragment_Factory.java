package com.seltaro.galbeza.nomenclature.fragments.node;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class NodeFragment_Factory implements b_2<NodeFragment> {
  public static NodeFragment newInstance(Fragment fragment) {
    // Delegates to NodeFragmentProviders.INSTANCE.asNodeFragment for the given Fragment.
    return c_2.d(
        NodeFragmentProviders.INSTANCE.asNodeFragment(fragment));
  }
}
