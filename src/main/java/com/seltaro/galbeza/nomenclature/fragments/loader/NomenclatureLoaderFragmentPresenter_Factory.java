/*
 * Dagger factory for NomenclatureLoaderFragmentPresenter. get() resolves a NomenclatureLoaderView
 * and a NodeRepository from their providers on every call and passes them to
 * NomenclatureLoaderFragmentModule.INSTANCE.providePresenter. Whether callers share one presenter
 * depends on that module method and on the providers, not on this class.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomenclatureLoaderFragmentPresenter_Factory
    implements Factory<NomenclatureLoaderFragmentPresenter> {
  private final javax.inject.Provider<NomenclatureLoaderView> viewProvider;
  private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;

  public NomenclatureLoaderFragmentPresenter_Factory(javax.inject.Provider<NomenclatureLoaderView> viewProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.nodeRepositoryProvider = nodeRepositoryProvider;
  }

  @Override
  public NomenclatureLoaderFragmentPresenter get() {
    return newInstance(viewProvider.get(), nodeRepositoryProvider.get());
  }

  public static NomenclatureLoaderFragmentPresenter_Factory create(javax.inject.Provider<NomenclatureLoaderView> viewProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider) {
    return new NomenclatureLoaderFragmentPresenter_Factory(viewProvider, nodeRepositoryProvider);
  }


  /**
   * Same build step as get() for callers that already hold both dependencies; a null from
   * providePresenter fails checkNotNullFromProvides instead of being returned.
   */
  public static NomenclatureLoaderFragmentPresenter newInstance(
      NomenclatureLoaderView view, NodeRepository nodeRepository) {
    return Preconditions.checkNotNullFromProvides(
        NomenclatureLoaderFragmentModule.INSTANCE.providePresenter(view, nodeRepository));
  }
}
