/*
 * Dagger factory for the category search presenter. It holds seven providers: the search view plus
 * managers for nomenclature, search history, nodes, stores, environment, and the NFC scan feature.
 * On get(), it reads each provider and forwards the values to CategorySearchModule to create the
 * presenter.
 */
package com.seltaro.galbeza.scanner.search;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import scan.ScanNfcFeature;

/**
 * Implements Factory, so the Dagger component can call get() whenever a CategorySearchPresenter is
 * needed.
 */
public final class CategorySearchPresenterProvider implements Factory<CategorySearchPresenter> {
  /**
   * The providers are stored rather than resolved here, so no dependency is read until get() runs.
   */
  private final javax.inject.Provider<SearchView> viewProvider;
  private final javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider;
  private final javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider;
  private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider;

  /**
   * Only keeps the seven providers; the constructor resolves none of them and checks none of them.
   */
  public CategorySearchPresenterProvider(javax.inject.Provider<SearchView> viewProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider) {
    this.viewProvider = viewProvider;
    this.nomenclatureManagerProvider = nomenclatureManagerProvider;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.nodeRepositoryProvider = nodeRepositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.scanNfcFeatureProvider = scanNfcFeatureProvider;
  }

  @Override
  public CategorySearchPresenter get() {
    // The providers are read in the field order, left to right, on every call. Whether each value
    // is new or shared depends on how the component binds that provider.
    return providePresenter(viewProvider.get(), nomenclatureManagerProvider.get(), searchHistoryManagerProvider.get(), nodeRepositoryProvider.get(), storeManagerProvider.get(), environmentManagerProvider.get(), scanNfcFeatureProvider.get());
  }

  /**
   * Static creation method taking the providers in the same order as the constructor.
   */
  public static CategorySearchPresenterProvider create(javax.inject.Provider<SearchView> viewProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<ScanNfcFeature> scanNfcFeatureProvider) {
    return new CategorySearchPresenterProvider(viewProvider, nomenclatureManagerProvider, searchHistoryManagerProvider, nodeRepositoryProvider, storeManagerProvider, environmentManagerProvider, scanNfcFeatureProvider);
  }

  /**
   * Public and static so that a caller holding the values directly can build a presenter without a
   * factory instance.
   */
  public static CategorySearchPresenter providePresenter(
      SearchView view,
      NomenclatureManager nomenclatureManager,
      SearchHistoryManager searchHistoryManager,
      NodeRepository nodeRepository, StoreManager storeManager,
      EnvironmentManager environmentManager,
      ScanNfcFeature scanNfcFeature) {
    // All seven dependencies pass unchanged, in parameter order, to
    // CategorySearchModule.INSTANCE.createPresenter; this class holds no state and caches nothing.
    return Preconditions.checkNotNullFromProvides(CategorySearchModule.INSTANCE.createPresenter(view, nomenclatureManager, searchHistoryManager, nodeRepository, storeManager, environmentManager, scanNfcFeature));
  }
}
