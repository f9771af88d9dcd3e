/*
 * Supplies SearchHistoryDao to Dagger. get() obtains an AppDatabase from its provider and forwards
 * it, with the DatabaseModule, to the static create, which calls provideSearchHistoryDao and
 * throws on a null result.
 */
package app.database.factory;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.database.AppDatabase;

import app.database.dao.SearchHistoryDao;
import dagger.internal.Preconditions;

public final class SearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
    private final DatabaseModule module;
    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public SearchHistoryDaoFactory(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
    }

    @Override
    public SearchHistoryDao get() {
      return create(module, databaseProvider.get());
    }

    public static SearchHistoryDaoFactory create(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
      return new SearchHistoryDaoFactory(module, databaseProvider);
    }


    /**
     * Suits callers that already hold the database; the null check makes a missing DAO fail here
     * and not at its first use.
     */
    public static SearchHistoryDao create(DatabaseModule module, AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideSearchHistoryDao(database));
    }
}
