/*
 * Builds a ContactUsPresenter on demand for a Dagger graph. The three stored providers are read on
 * each get() call, in the order view, store manager, user manager, and their values go to the
 * static provide, which calls ContactUsModule.INSTANCE.providePresenter and rejects null.
 */
package com.talrarix.android.app.main.contact;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

/**
 * Provides the {@link ContactUsPresenter} built from its dependencies, checked to be non-null.
 */
public final class ContactUsPresenterProvider implements dagger.internal.Factory<ContactUsPresenter> {
  /**
   * Providers defer each lookup until get() runs; nothing is cached between calls here.
   */
  private final javax.inject.Provider<ContactUsView> viewProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;

  public ContactUsPresenterProvider(javax.inject.Provider<ContactUsView> viewProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ContactUsPresenter get() {
    return provide(viewProvider.get(), storeManagerProvider.get(), userManagerProvider.get());
  }

  public static ContactUsPresenterProvider create(javax.inject.Provider<ContactUsView> viewProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider) {
    return new ContactUsPresenterProvider(viewProvider, storeManagerProvider, userManagerProvider);
  }

  /**
   * Callers already holding the three dependencies can skip the providers; the result passes the
   * same null check, throwing NullPointerException on null.
   */
  public static ContactUsPresenter provide(ContactUsView view, StoreManager storeManager, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(ContactUsModule.INSTANCE.providePresenter(view, storeManager, userManager));
  }
}
