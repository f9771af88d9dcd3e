package com.talrarix.android.app.main.contact;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

/**
 * Provides the {@link ContactUsPresenter} built from its dependencies, checked to be non-null.
 */
public final class ContactUsPresenterProvider implements dagger.internal.Factory<ContactUsPresenter> {
  /**
   * Holds no state; the three dependencies go to ContactUsModule.INSTANCE.providePresenter in
   * declaration order, so both signatures must change together.
   */
  public static ContactUsPresenter provide(ContactUsView view, StoreManager storeManager, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(ContactUsModule.INSTANCE.providePresenter(view, storeManager, userManager));
  }
}
