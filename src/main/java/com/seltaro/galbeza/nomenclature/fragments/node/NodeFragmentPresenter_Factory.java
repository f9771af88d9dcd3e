package com.seltaro.galbeza.nomenclature.fragments.node;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NodeFragmentPresenter_Factory implements Factory<NodeFragmentPresenter> {
  public static NodeFragmentPresenter newInstance(NodeView view, NodeRepository nodeRepository) {
    // The presenter is built by NodeFragmentProviders.INSTANCE from the given view and node
    // repository.
    return Preconditions.checkNotNullFromProvides(NodeFragmentProviders.INSTANCE.provideNodeFragmentPresenter(view, nodeRepository));
  }
}
