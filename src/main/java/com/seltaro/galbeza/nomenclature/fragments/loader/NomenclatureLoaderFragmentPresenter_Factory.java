package com.seltaro.galbeza.nomenclature.fragments.loader;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomenclatureLoaderFragmentPresenter_Factory
    implements Factory<NomenclatureLoaderFragmentPresenter> {

  public static NomenclatureLoaderFragmentPresenter newInstance(
      NomenclatureLoaderView view, NodeRepository nodeRepository) {
    // Delegates to NomenclatureLoaderFragmentModule.INSTANCE.providePresenter. The view and node
    // repository pass through unchanged.
    return Preconditions.checkNotNullFromProvides(
        NomenclatureLoaderFragmentModule.INSTANCE.providePresenter(view, nodeRepository));
  }
}
