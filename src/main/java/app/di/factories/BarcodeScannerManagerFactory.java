/*
 * Builds a BarcodeScannerManager from a store manager, search history, deep linking, nomenclature
 * and an Android Context. The factory keeps only providers, so each get() asks every provider for
 * a value and passes the results to the static provide method. That method delegates to the shared
 * BarcodeScannerManagerModule.INSTANCE and checks the result for null. The static create wires
 * providers into a factory, while provideBarcodeScannerManager can be called directly when the
 * dependencies are already in hand.
 */
package app.di.factories;

import dagger.internal.Factory;

import android.content.Context;

import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.scanner.manager.BarcodeScannerManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;

import dagger.internal.Preconditions;

/**
 * This class is used by DI to provide the scanner instance
 */
public final class BarcodeScannerManagerFactory implements Factory<BarcodeScannerManager> {
    /**
     * There is one provider per argument of createBarcodeScannerManager. No module field is needed
     * because the module is reached through its static INSTANCE.
     */
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider;
    private final javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider;
    private final javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider;
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * The providers are stored without being called, so nothing is resolved until get(). A
     * provider that fails only shows up then.
     */
    public BarcodeScannerManagerFactory(javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider, javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<Context> contextProvider) {
      this.storeManagerProvider = storeManagerProvider;
      this.searchHistoryManagerProvider = searchHistoryManagerProvider;
      this.deepLinkingManagerProvider = deepLinkingManagerProvider;
      this.nomenclatureManagerProvider = nomenclatureManagerProvider;
      this.contextProvider = contextProvider;
    }

    @Override
    public BarcodeScannerManager get() {
      // Java evaluates the arguments left to right, so the providers are called in declared order,
      // from the store manager to the context. Every get() calls all five again, so whether
      // instances are reused depends on those providers.
      return provideBarcodeScannerManager(storeManagerProvider.get(), searchHistoryManagerProvider.get(), deepLinkingManagerProvider.get(), nomenclatureManagerProvider.get(), contextProvider.get());
    }

    /**
     * This static entry point matches the constructor. It returns a new factory on each call, and
     * separate factories share no state.
     */
    public static BarcodeScannerManagerFactory create(javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider, javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider, javax.inject.Provider<Context> contextProvider) {
      return new BarcodeScannerManagerFactory(storeManagerProvider, searchHistoryManagerProvider, deepLinkingManagerProvider, nomenclatureManagerProvider, contextProvider);
    }


    /**
     * There is no module parameter: every call goes through the shared INSTANCE, so all calls use
     * the same module object.
     */
    public static BarcodeScannerManager provideBarcodeScannerManager(StoreManager storeManager, SearchHistoryManager searchHistoryManager,
                                                       DeepLinkingManager deepLinkingManager,
                                                       NomenclatureManager nomenclatureManager,
                                                       Context context) {
        // A null from the module throws NullPointerException here instead of reaching the places
        // that inject it.
        return Preconditions.checkNotNullFromProvides(BarcodeScannerManagerModule.INSTANCE.createBarcodeScannerManager(storeManager, searchHistoryManager,
                deepLinkingManager, nomenclatureManager, context));
    }
}
