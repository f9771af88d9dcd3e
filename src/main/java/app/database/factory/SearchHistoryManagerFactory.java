package app.database.factory;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;

import app.database.dao.SearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHistoryManagerFactory implements Factory<SearchHistoryManager> {

    public static SearchHistoryManager create(DatabaseModule module,
                                              SearchHistoryDao searchHistoryDao,
                                              SharedPreferencesManager sharedPreferencesManager) {
        // The DAO and the preferences manager are passed to the module in that order. A null
        // manager from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideSearchHistoryManager(searchHistoryDao, sharedPreferencesManager));
    }
}
