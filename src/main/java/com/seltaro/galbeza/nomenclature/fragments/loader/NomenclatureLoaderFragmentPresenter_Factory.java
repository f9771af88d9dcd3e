package com.seltaro.galbeza.nomenclature.fragments.loader;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class NomenclatureLoaderFragmentPresenter_Factory
    implements b_2<NomenclatureLoaderFragmentPresenter> {

  public static NomenclatureLoaderFragmentPresenter newInstance(
      NomenclatureLoaderView view, NodeRepository nodeRepository) {
    // Delegates to NomenclatureLoaderFragmentModule.INSTANCE.providePresenter. The view and node
    // repository pass through unchanged.
    return c_2.d(
        NomenclatureLoaderFragmentModule.INSTANCE.providePresenter(view, nodeRepository));
  }
}
