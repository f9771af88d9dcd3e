package com.seltaro.galbeza.nomenclature.fragments.node;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class NodeFragmentPresenter_Factory implements b_2<NodeFragmentPresenter> {
  public static NodeFragmentPresenter newInstance(NodeView view, NodeRepository nodeRepository) {
    // The presenter is built by NodeFragmentProviders.INSTANCE from the given view and node
    // repository.
    return c_2.d(NodeFragmentProviders.INSTANCE.provideNodeFragmentPresenter(view, nodeRepository));
  }
}
