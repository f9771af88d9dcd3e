/*
 * Builds the AppDatabase for Dagger's object graph by passing a Context, fetched from a provider,
 * to DatabaseModule.provideAppDatabase. get() resolves the Context when it is called and goes
 * through the static create overload, which rejects a null result.
 */
package app.database.factory;

import dagger.internal.Factory;

import android.content.Context;

import com.seltaro.galbeza.tech.database.AppDatabase;

import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public AppDatabaseFactory(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
      // Each call asks the provider for a Context and the module for a database, since this class
      // keeps no instance of its own.
      return create(module, contextProvider.get());
    }

    public static AppDatabaseFactory create(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
      return new AppDatabaseFactory(module, contextProvider);
    }


    public static AppDatabase create(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
    }
}
