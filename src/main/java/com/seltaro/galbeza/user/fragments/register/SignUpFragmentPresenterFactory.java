package com.seltaro.galbeza.user.fragments.register;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpFragmentPresenterFactory implements Factory<SignUpFragmentPresenter> {
  /**
   * Provides an instance of {@link SignUpFragmentPresenter}.
   */
  public static SignUpFragmentPresenter createPresenter(SignUpView view, UserManager userManager,
      StoreManager storeManager, CountryConfigManager countryConfigManager) {
    // Creation is delegated to SignUpPresenterFactory.INSTANCE; view, userManager, storeManager
    // and countryConfigManager are passed on in this order.
    return Preconditions.checkNotNullFromProvides(SignUpPresenterFactory.INSTANCE.createPresenter(view, userManager, storeManager, countryConfigManager));
  }
}
