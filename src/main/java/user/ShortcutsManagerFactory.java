/*
 * Builds a ShortcutsManager from a Context. get fetches the context from its provider on each call
 * and passes it with the module to the static method, which calls
 * UserModule.createShortcutsManager.
 */
package user;

import android.content.Context;

import com.seltaro.galbeza.user.commons.managers.ShortcutsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The ShortcutsManager produced here is one of the inputs UserManagerFactory takes.
 */
public final class ShortcutsManagerFactory implements Factory<ShortcutsManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public ShortcutsManagerFactory(UserModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutsManager get() {
    return provideShortcutsManager(module, contextProvider.get());
  }

  public static ShortcutsManager provideShortcutsManager(UserModule instance, Context context) {
    // A null returned by the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createShortcutsManager(context));
  }
}
