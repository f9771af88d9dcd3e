/*
 * Dagger factory for NodeFragmentPresenter. get() takes a NodeView and a NodeRepository from their
 * providers on each call and builds the presenter through
 * NodeFragmentProviders.INSTANCE.provideNodeFragmentPresenter.
 */
package com.seltaro.galbeza.nomenclature.fragments.node;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NodeFragmentPresenter_Factory implements Factory<NodeFragmentPresenter> {
  private final javax.inject.Provider<NodeView> viewProvider;
  private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;

  public NodeFragmentPresenter_Factory(javax.inject.Provider<NodeView> viewProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.nodeRepositoryProvider = nodeRepositoryProvider;
  }

  @Override
  public NodeFragmentPresenter get() {
    return newInstance(viewProvider.get(), nodeRepositoryProvider.get());
  }

  public static NodeFragmentPresenter_Factory create(javax.inject.Provider<NodeView> viewProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider) {
    return new NodeFragmentPresenter_Factory(viewProvider, nodeRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; a null from the provider method
   * fails checkNotNullFromProvides.
   */
  public static NodeFragmentPresenter newInstance(NodeView view, NodeRepository nodeRepository) {
    return Preconditions.checkNotNullFromProvides(NodeFragmentProviders.INSTANCE.provideNodeFragmentPresenter(view, nodeRepository));
  }
}
