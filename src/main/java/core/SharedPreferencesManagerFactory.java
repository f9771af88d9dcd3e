/*
 * Adapts CoreModule.createSharedPreferencesManager to the Factory interface. get asks the Context
 * provider for a context on every call and passes it, with the module, to the static method. That
 * method can also be called directly when a Context is already at hand.
 */
package core;

import android.content.Context;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SharedPreferencesManager built by CoreModule from a Context.
 */
public final class SharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesManagerFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module, contextProvider.get());
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(CoreModule instance,
      Context context) {
    // A null result from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createSharedPreferencesManager(context));
  }
}
