/*
 * Supplies CredentialsManager to Dagger: each get() reads a Context and a SharedPreferencesManager
 * from their providers and hands them to UserModule.createCredentialsManager through the static
 * provideCredentialsManager. Callers that already hold the module and both values can call that
 * static method directly, without a factory instance.
 */
package user;

import android.content.Context;

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsManagerFactory implements Factory<CredentialsManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesManager> managerProvider;

  public CredentialsManagerFactory(UserModule module, Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CredentialsManager get() {
    return provideCredentialsManager(module, contextProvider.get(), managerProvider.get());
  }

  public static CredentialsManager provideCredentialsManager(UserModule instance, Context context,
      SharedPreferencesManager sharedPreferencesManager) {
    // checkNotNullFromProvides throws if createCredentialsManager returns null, so a null manager
    // never reaches the classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.createCredentialsManager(context, sharedPreferencesManager));
  }
}
