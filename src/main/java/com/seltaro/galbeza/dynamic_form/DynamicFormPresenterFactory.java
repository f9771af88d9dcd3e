package com.seltaro.galbeza.dynamic_form;

import com.seltaro.galbeza.dynamic_form.managers.DynamicFormManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormPresenterFactory implements Factory<DynamicFormPresenter> {
  /**
   * Builds the presenter through DynamicFormModule2. The arguments are passed in the order view,
   * user, credentials, store, form manager.
   */
  public static DynamicFormPresenter provideDynamicFormPresenter(DynamicFormView view,
      UserManager userManager, CredentialsManager credentialsManager, StoreManager storeManager,
      DynamicFormManager dynamicFormManager) {
    return Preconditions.checkNotNullFromProvides(DynamicFormModule2.INSTANCE.createPresenter(view, userManager, credentialsManager, storeManager, dynamicFormManager));
  }
}
