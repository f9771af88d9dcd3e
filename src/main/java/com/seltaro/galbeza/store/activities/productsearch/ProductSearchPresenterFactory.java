/*
 * Builds ProductSearchPresenter for the dependency graph. Each get() resolves the view,
 * nomenclature manager, in-store repository and store manager from their providers and passes them
 * to ProductSearchModule.provideProductSearchPresenter. The static create and provide methods let
 * a component either keep a factory instance or call the module directly with values it already
 * holds.
 */
package com.seltaro.galbeza.store.activities.productsearch;

import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;

public final class ProductSearchPresenterFactory implements dagger.internal.Factory<ProductSearchPresenter> {
  /**
   * Typed as the ProductSearchView interface, not as an Activity, even though the field is named
   * activityProvider; the presenter receives the view through it.
   */
  private final javax.inject.Provider<ProductSearchView> activityProvider;
  private final javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider;
  private final javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public ProductSearchPresenterFactory(javax.inject.Provider<ProductSearchView> activityProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.activityProvider = activityProvider;
    this.nomenclatureManagerProvider = nomenclatureManagerProvider;
    this.inStoreRepositoryProvider = inStoreRepositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public ProductSearchPresenter get() {
    // The four providers are read in parameter order on every call, and this class caches nothing.
    // Whether repeated get() calls share one presenter depends only on the providers and the
    // module.
    return provideProductSearchPresenter(activityProvider.get(), nomenclatureManagerProvider.get(), inStoreRepositoryProvider.get(), storeManagerProvider.get());
  }

  public static ProductSearchPresenterFactory create(javax.inject.Provider<ProductSearchView> activityProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<InStoreRepository> inStoreRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new ProductSearchPresenterFactory(activityProvider, nomenclatureManagerProvider, inStoreRepositoryProvider, storeManagerProvider);
  }

  public static ProductSearchPresenter provideProductSearchPresenter(ProductSearchView activity,
      NomenclatureManager nomenclatureManager, InStoreRepository inStoreRepository,
      StoreManager storeManager) {
    // Throws if the module returns null, instead of passing null on to whoever asked for the
    // presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchModule.INSTANCE.provideProductSearchPresenter(activity, nomenclatureManager, inStoreRepository, storeManager));
  }
}
