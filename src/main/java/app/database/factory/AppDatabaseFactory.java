package app.database.factory;

import android.content.Context;

import com.seltaro.galbeza.tech.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {

    /**
     * The caller supplies the module. A null database from it throws NullPointerException.
     */
    public static AppDatabase create(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
    }
}
