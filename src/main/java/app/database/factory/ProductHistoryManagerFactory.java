package app.database.factory;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;

import app.database.dao.ProductHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHistoryManagerFactory implements Factory<ProductHistoryManager> {

    public static ProductHistoryManager create(DatabaseModule module,
                                               ProductHistoryDao productHistoryDao,
                                               SharedPreferencesManager sharedPreferencesManager) {
        // The DAO and the preferences manager are passed to the module in that order. A null
        // manager from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideProductHistoryManager(productHistoryDao, sharedPreferencesManager));
    }
}
