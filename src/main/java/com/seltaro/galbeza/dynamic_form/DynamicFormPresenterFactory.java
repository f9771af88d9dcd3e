/*
 * Supplies a DynamicFormPresenter to Dagger from five providers, one for each dependency. Each
 * get() pulls one value from every provider and hands them to DynamicFormProviders.createPresenter
 * through the static method. That method can also be called directly with ready instances. Either
 * way, checkNotNullFromProvides rejects a null presenter.
 */
package com.seltaro.galbeza.dynamic_form;

import com.seltaro.galbeza.dynamic_form.managers.DynamicFormManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicFormPresenterFactory implements Factory<DynamicFormPresenter> {
  private final Provider<DynamicFormView> viewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CredentialsManager> credentialsManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<DynamicFormManager> dynamicFormManagerProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is built until get()
   * runs.
   */
  public DynamicFormPresenterFactory(Provider<DynamicFormView> viewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<DynamicFormManager> dynamicFormManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.dynamicFormManagerProvider = dynamicFormManagerProvider;
  }

  @Override
  public DynamicFormPresenter get() {
    // Calls the providers in argument order, view first and form manager last. Whether each call
    // returns a new instance or a shared one depends on that provider's scope, not on this
    // factory.
    return provideDynamicFormPresenter(viewProvider.get(), userManagerProvider.get(),
        credentialsManagerProvider.get(), storeManagerProvider.get(), dynamicFormManagerProvider.get());
  }

  /**
   * Builds the presenter through DynamicFormProviders. The arguments are passed in the order view,
   * user, credentials, store, form manager.
   */
  public static DynamicFormPresenter provideDynamicFormPresenter(DynamicFormView view,
      UserManager userManager, CredentialsManager credentialsManager, StoreManager storeManager,
      DynamicFormManager dynamicFormManager) {
    return Preconditions.checkNotNullFromProvides(DynamicFormProviders.INSTANCE.createPresenter(view, userManager, credentialsManager, storeManager, dynamicFormManager));
  }
}
