package app.database.factory;

import com.seltaro.galbeza.tech.database.AppDatabase;

import app.database.dao.ProductHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHistoryDaoFactory implements Factory<ProductHistoryDao> {

    /**
     * The DAO comes from the given database through the module. A null result throws
     * NullPointerException.
     */
    public static ProductHistoryDao create(DatabaseModule module, AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideProductHistoryDao(database));
    }
}
