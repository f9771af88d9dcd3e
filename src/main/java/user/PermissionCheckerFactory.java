/*
 * Builds a PermissionChecker on each get call. It takes a UserManager from its provider, the type
 * UserManagerFactory produces, and passes it through the static method to
 * UserModule.createPermissionChecker.
 */
package user;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.base.ui.PermissionChecker;

/**
 * Produces a PermissionChecker; the UserManager is only an input passed to UserModule.
 */
public final class PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final UserModule module;

  private final Provider<UserManager> userSessionProvider;

  public PermissionCheckerFactory(UserModule module, Provider<UserManager> userSessionProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PermissionChecker get() {
    return providePermissionChecker(module, userSessionProvider.get());
  }

  public static PermissionChecker providePermissionChecker(UserModule instance, UserManager userSession) {
    // Rejects a null result from the module with NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPermissionChecker(userSession));
  }
}
