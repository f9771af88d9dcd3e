/*
 * Produces a SearchHistoryManager from a SearchHistoryDao and a SharedPreferencesManager, each
 * taken from its own provider. get() resolves the DAO provider first, then the preferences
 * provider. It hands both to the static create overload, which asks the DatabaseModule's
 * provideSearchHistoryManager for the manager and throws NullPointerException if it returns null.
 */
package app.database.factory;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;

import app.database.dao.SearchHistoryDao;
import dagger.internal.Preconditions;

public final class SearchHistoryManagerFactory implements Factory<SearchHistoryManager> {
    private final DatabaseModule module;
    private final javax.inject.Provider<SearchHistoryDao> searchHistoryDaoProvider;
    /**
     * The providers are kept unresolved until get() runs, so building this factory does not need
     * either dependency to exist yet.
     */
    private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public SearchHistoryManagerFactory(DatabaseModule module, javax.inject.Provider<SearchHistoryDao> searchHistoryDaoProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
      this.module = module;
      this.searchHistoryDaoProvider = searchHistoryDaoProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public SearchHistoryManager get() {
      return create(module, searchHistoryDaoProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static SearchHistoryManagerFactory create(DatabaseModule module, javax.inject.Provider<SearchHistoryDao> searchHistoryDaoProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
      return new SearchHistoryManagerFactory(module, searchHistoryDaoProvider, sharedPreferencesManagerProvider);
    }


    /**
     * Direct entry for callers that hold both dependencies; the static create that takes providers
     * only builds a new factory.
     */
    public static SearchHistoryManager create(DatabaseModule module,
                                              SearchHistoryDao searchHistoryDao,
                                              SharedPreferencesManager sharedPreferencesManager) {
        return Preconditions.checkNotNullFromProvides(module.provideSearchHistoryManager(searchHistoryDao, sharedPreferencesManager));
    }
}
