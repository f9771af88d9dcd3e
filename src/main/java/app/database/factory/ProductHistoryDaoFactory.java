/*
 * Supplies ProductHistoryDao to Dagger. get() pulls an AppDatabase from its provider and hands it,
 * with the DatabaseModule, to the static create, which calls provideProductHistoryDao and fails on
 * a null DAO.
 */
package app.database.factory;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.database.AppDatabase;

import app.database.dao.ProductHistoryDao;
import dagger.internal.Preconditions;

public final class ProductHistoryDaoFactory implements Factory<ProductHistoryDao> {
    private final DatabaseModule module;
    private final javax.inject.Provider<AppDatabase> databaseProvider;

    public ProductHistoryDaoFactory(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
    }

    @Override
    public ProductHistoryDao get() {
      return create(module, databaseProvider.get());
    }

    public static ProductHistoryDaoFactory create(DatabaseModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
      return new ProductHistoryDaoFactory(module, databaseProvider);
    }


    /**
     * Can be used without a provider when the caller already holds the database;
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ProductHistoryDao create(DatabaseModule module, AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideProductHistoryDao(database));
    }
}
