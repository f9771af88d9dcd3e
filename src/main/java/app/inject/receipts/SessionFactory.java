package app.inject.receipts;

import com.seltaro.galbeza.user.commons.managers.UserManager;

public final class SessionFactory implements dagger.internal.Factory<ReceiptsPresenter2> {
  /**
   * Builds the receipts presenter from the view and user manager through the shared module
   * instance.
   */
  public static ReceiptsPresenter2 provideSession(ReceiptsView receiptsView, UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReceiptsModule.instance.providePresenter(receiptsView, userManager));
  }
}
