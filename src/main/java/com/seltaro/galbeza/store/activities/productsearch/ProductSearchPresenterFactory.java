package com.seltaro.galbeza.store.activities.productsearch;

import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;

public final class ProductSearchPresenterFactory implements dagger.internal.Factory<ProductSearchPresenter> {
  /**
   * The view argument, named activity, goes to the module's presenter provider with the three
   * managers, in this same order.
   */
  public static ProductSearchPresenter provideProductSearchPresenter(ProductSearchView activity,
      NomenclatureManager nomenclatureManager, InStoreRepository inStoreRepository,
      StoreManager storeManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchModule.INSTANCE.provideProductSearchPresenter(activity, nomenclatureManager, inStoreRepository, storeManager));
  }
}
