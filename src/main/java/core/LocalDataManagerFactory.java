/*
 * Adapts CoreModule.createLocalDataManager to Dagger's Factory interface. On each call, get pulls
 * a SharedPreferencesManager from its provider, the same type SharedPreferencesManagerFactory
 * yields. It passes that manager with the module to the static method.
 */
package core;

import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LocalDataManager built by CoreModule from a SharedPreferencesManager.
 */
public final class LocalDataManagerFactory implements Factory<LocalDataManager> {
  private final CoreModule module;

  private final Provider<SharedPreferencesManager> managerProvider;

  public LocalDataManagerFactory(CoreModule module,
      Provider<SharedPreferencesManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public LocalDataManager get() {
    return provideLocalDataManager(module, managerProvider.get());
  }

  public static LocalDataManager provideLocalDataManager(CoreModule instance,
      SharedPreferencesManager manager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createLocalDataManager(manager));
  }
}
