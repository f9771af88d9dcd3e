/*
 * Dagger factory that converts the Fragment from its provider into a NodeFragment through
 * NodeFragmentProviders.INSTANCE.asNodeFragment. The provider is queried on every get(), and a
 * null from the conversion fails checkNotNullFromProvides.
 */
package com.seltaro.galbeza.nomenclature.fragments.node;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NodeFragment_Factory implements Factory<NodeFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public NodeFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NodeFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static NodeFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new NodeFragment_Factory(fragmentProvider);
  }

  public static NodeFragment newInstance(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        NodeFragmentProviders.INSTANCE.asNodeFragment(fragment));
  }
}
