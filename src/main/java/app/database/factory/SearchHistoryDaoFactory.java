package app.database.factory;

import com.seltaro.galbeza.tech.database.AppDatabase;

import app.database.dao.SearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHistoryDaoFactory implements Factory<SearchHistoryDao> {

    /**
     * The DAO is obtained from the given database through the module. A null result throws
     * NullPointerException.
     */
    public static SearchHistoryDao create(DatabaseModule module, AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideSearchHistoryDao(database));
    }
}
