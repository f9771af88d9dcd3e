/*
 * Dagger factory for FamilyFragmentPresenter. Each get pulls a view, a nomenclature manager, a
 * node repository, a store manager and an Expirable from their providers. It passes them to
 * FamilyModule.providePresenter. The static provide accepts ready instances and rejects a null
 * result, while create only wraps the five providers.
 */
package com.seltaro.galbeza.nomenclature.fragments.family;

import com.seltaro.galbeza.nomenclature.commons.managers.Expirable;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

public final class FamilyFragmentPresenterFactory implements dagger.internal.Factory<FamilyFragmentPresenter> {
    private final javax.inject.Provider<FamilyView> familyViewProvider;
    private final javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider;
    private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<Expirable> expirableProvider;

    public FamilyFragmentPresenterFactory(javax.inject.Provider<FamilyView> familyViewProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<Expirable> expirableProvider) {
      this.familyViewProvider = familyViewProvider;
      this.nomenclatureManagerProvider = nomenclatureManagerProvider;
      this.nodeRepositoryProvider = nodeRepositoryProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.expirableProvider = expirableProvider;
    }

    @Override
    public FamilyFragmentPresenter get() {
      // Values are fetched in constructor order, which must match provide's parameter order. Every
      // provider is asked again on each call.
      return provide(familyViewProvider.get(), nomenclatureManagerProvider.get(), nodeRepositoryProvider.get(), storeManagerProvider.get(), expirableProvider.get());
    }

    public static FamilyFragmentPresenterFactory create(javax.inject.Provider<FamilyView> familyViewProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<Expirable> expirableProvider) {
      return new FamilyFragmentPresenterFactory(familyViewProvider, nomenclatureManagerProvider, nodeRepositoryProvider, storeManagerProvider, expirableProvider);
    }

    /**
     * Works without providers, and throws instead of returning null when
     * FamilyModule.providePresenter yields null.
     */
    public static FamilyFragmentPresenter provide(FamilyView familyView, NomenclatureManager nomenclatureManager, NodeRepository nodeRepository, StoreManager storeManager, Expirable expirable) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FamilyModule.INSTANCE.providePresenter(familyView, nomenclatureManager, nodeRepository, storeManager, expirable));
    }
}
