/*
 * Builds a SignUpFragmentPresenter from a view, a UserManager, a StoreManager and a
 * CountryConfigManager. get reads each provider once per call and passes the values to
 * createPresenter. createPresenter delegates to SignUpPresenterFactory.INSTANCE and rejects a null
 * result. The static create method is a second way to build the factory, equivalent to the
 * constructor.
 */
package com.seltaro.galbeza.user.fragments.register;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpFragmentPresenterFactory implements Factory<SignUpFragmentPresenter> {
  /**
   * These four providers are only stored; nothing is read until get is called.
   */
  private final javax.inject.Provider<SignUpView> viewProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

  public SignUpFragmentPresenterFactory(javax.inject.Provider<SignUpView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
  }

  @Override
  public SignUpFragmentPresenter get() {
    // The providers are read in constructor order, one value each per call, so a provider that
    // creates new objects yields new inputs for every presenter.
    return createPresenter(viewProvider.get(), userManagerProvider.get(), storeManagerProvider.get(), countryConfigManagerProvider.get());
  }

  /**
   * Passes the four providers through to the constructor in the same order, unchanged.
   */
  public static SignUpFragmentPresenterFactory create(javax.inject.Provider<SignUpView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
    return new SignUpFragmentPresenterFactory(viewProvider, userManagerProvider, storeManagerProvider, countryConfigManagerProvider);
  }

  /**
   * Provides an instance of {@link SignUpFragmentPresenter}.
   */
  public static SignUpFragmentPresenter createPresenter(SignUpView view, UserManager userManager,
      StoreManager storeManager, CountryConfigManager countryConfigManager) {
    // Callers that already hold the four dependencies can use this directly; a null presenter from
    // the delegate fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SignUpPresenterFactory.INSTANCE.createPresenter(view, userManager, storeManager, countryConfigManager));
  }
}
