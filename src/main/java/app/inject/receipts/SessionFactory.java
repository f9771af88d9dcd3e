package app.inject.receipts;

import com.seltaro.galbeza.user.commons.managers.UserManager;

public final class SessionFactory implements dagger.internal.b_2<ReceiptsPresenter2> {
  /**
   * Builds the receipts presenter from the view and user manager through the shared module
   * instance.
   */
  public static ReceiptsPresenter2 provideSession(ReceiptsView receiptsView, UserManager userManager) {
    return dagger.internal.c_2.d(ReceiptsModule.instance.providePresenter(receiptsView, userManager));
  }
}
