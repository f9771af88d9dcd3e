/*
 * Produces a ProductHistoryManager from two dependencies, a ProductHistoryDao and a
 * SharedPreferencesManager, each fetched from its own provider. get() resolves both providers in
 * argument order, the DAO first. It then passes them with the DatabaseModule to the static create
 * overload, which calls provideProductHistoryManager and rejects a null result.
 */
package app.database.factory;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;

import app.database.dao.ProductHistoryDao;
import dagger.internal.Preconditions;

public final class ProductHistoryManagerFactory implements Factory<ProductHistoryManager> {
    private final DatabaseModule module;
    private final javax.inject.Provider<ProductHistoryDao> productHistoryDaoProvider;
    /**
     * Both providers are stored and not resolved in the constructor, so the dependencies are
     * looked up only when get() runs.
     */
    private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public ProductHistoryManagerFactory(DatabaseModule module, javax.inject.Provider<ProductHistoryDao> productHistoryDaoProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
      this.module = module;
      this.productHistoryDaoProvider = productHistoryDaoProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public ProductHistoryManager get() {
      return create(module, productHistoryDaoProvider.get(), sharedPreferencesManagerProvider.get());
    }

    public static ProductHistoryManagerFactory create(DatabaseModule module, javax.inject.Provider<ProductHistoryDao> productHistoryDaoProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
      return new ProductHistoryManagerFactory(module, productHistoryDaoProvider, sharedPreferencesManagerProvider);
    }


    /**
     * Takes dependencies that are already resolved; the create overload that takes providers only
     * wraps them in a new factory and builds nothing itself.
     */
    public static ProductHistoryManager create(DatabaseModule module,
                                               ProductHistoryDao productHistoryDao,
                                               SharedPreferencesManager sharedPreferencesManager) {
        return Preconditions.checkNotNullFromProvides(module.provideProductHistoryManager(productHistoryDao, sharedPreferencesManager));
    }
}
