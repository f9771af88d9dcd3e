package com.seltaro.galbeza.scanner.search;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeManager;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import scan.ScanNfcFeature;

public final class CategorySearchPresenterProvider implements Factory<CategorySearchPresenter> {
  public static CategorySearchPresenter providePresenter(
      CategorySearchView view,
      NomenclatureManager nomenclatureManager,
      SearchHistoryManager searchHistoryManager,
      NodeManager nodeRepository, StoreManager storeManager,
      EnvironmentManager environmentManager,
      ScanNfcFeature scanNfcFeature) {
    // All seven dependencies pass unchanged, in parameter order, to
    // CategorySearchModule.instance.createPresenter; this class holds no state and caches nothing.
    return Preconditions.checkNotNullFromProvides(CategorySearchModule.instance.createPresenter(view, nomenclatureManager, searchHistoryManager, nodeRepository, storeManager, environmentManager, scanNfcFeature));
  }
}
