package user;

import android.content.Context;

import com.seltaro.galbeza.user.commons.managers.ShortcutsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The ShortcutsManager produced here is one of the inputs SessionManagerFactory takes.
 */
public final class SessionStoreFactory implements Factory<ShortcutsManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public SessionStoreFactory(UserModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutsManager get() {
    // The context provider is asked on every call; nothing is cached.
    return provideSessionStore(module, contextProvider.get());
  }

  public static ShortcutsManager provideSessionStore(UserModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createShortcutsManager(context));
  }
}
