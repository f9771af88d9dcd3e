/*
 * Produces a ReceiptsActivityPresenter for injection from a ReceiptsView and a UserManager. get
 * resolves both providers on each call and passes them to the static providePresenter. That method
 * delegates to the ReceiptsModule object, and a null from the module becomes a
 * NullPointerException.
 */
package app.inject.receipts;

import com.seltaro.galbeza.user.commons.managers.UserManager;

public final class ReceiptsActivityPresenterFactory implements dagger.internal.Factory<ReceiptsActivityPresenter> {
  private final javax.inject.Provider<ReceiptsView> receiptsViewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public ReceiptsActivityPresenterFactory(javax.inject.Provider<ReceiptsView> receiptsViewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.receiptsViewProvider = receiptsViewProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReceiptsActivityPresenter get() {
    // The view is resolved before the user manager, which matches the parameter order of
    // providePresenter.
    return providePresenter(receiptsViewProvider.get(), userManagerProvider.get());
  }

  /**
   * This stores the providers only; neither is read until get.
   */
  public static ReceiptsActivityPresenterFactory create(javax.inject.Provider<ReceiptsView> receiptsViewProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new ReceiptsActivityPresenterFactory(receiptsViewProvider, userManagerProvider);
  }

  /**
   * Builds the receipts presenter from the view and user manager through the shared module
   * instance.
   */
  public static ReceiptsActivityPresenter providePresenter(ReceiptsView receiptsView, UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReceiptsModule.INSTANCE.providePresenter(receiptsView, userManager));
  }
}
