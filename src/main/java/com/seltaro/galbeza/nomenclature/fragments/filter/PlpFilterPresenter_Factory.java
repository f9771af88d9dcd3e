/*
 * Dagger factory for PlpFilterPresenter. get() pulls a PlpFilterView, a NodeRepository and a
 * StoreManager from their providers, in that order, and passes them to
 * PlpFilterFactory.INSTANCE.createPresenter. The class holds no presenter itself, so any reuse of
 * an instance comes from the providers or from that module method.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpFilterPresenter_Factory implements Factory<PlpFilterPresenter> {
    private final javax.inject.Provider<PlpFilterView> viewProvider;
    private final javax.inject.Provider<NodeRepository> nodeRepositoryProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public PlpFilterPresenter_Factory(javax.inject.Provider<PlpFilterView> viewProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.nodeRepositoryProvider = nodeRepositoryProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public PlpFilterPresenter get() {
      return newInstance(viewProvider.get(), nodeRepositoryProvider.get(), storeManagerProvider.get());
    }

    public static PlpFilterPresenter_Factory create(javax.inject.Provider<PlpFilterView> viewProvider, javax.inject.Provider<NodeRepository> nodeRepositoryProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new PlpFilterPresenter_Factory(viewProvider, nodeRepositoryProvider, storeManagerProvider);
    }


    /**
     * Static path for callers that already have the three dependencies: it reaches the same
     * createPresenter call as get(), and a null result is rejected by checkNotNullFromProvides
     * rather than handed to the caller.
     */
    public static PlpFilterPresenter newInstance(
            PlpFilterView view,
            NodeRepository nodeRepository,
            StoreManager storeManager) {
        return Preconditions.checkNotNullFromProvides(
                PlpFilterFactory.INSTANCE.createPresenter(view, nodeRepository, storeManager));
    }
}
