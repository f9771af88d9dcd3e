package com.seltaro.galbeza.nomenclature.fragments.node;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NodeFragment_Factory implements Factory<NodeFragment> {
  public static NodeFragment newInstance(Fragment fragment) {
    // Delegates to NodeFragmentProviders.INSTANCE.asNodeFragment for the given Fragment.
    return Preconditions.checkNotNullFromProvides(
        NodeFragmentProviders.INSTANCE.asNodeFragment(fragment));
  }
}
