/*
 * Builds a NewUserFragmentPresenter on demand for a Dagger graph. The constructor, or the
 * equivalent static create, stores eleven javax.inject providers; each get() pulls one value from
 * every provider and passes them, in declaration order, to the static provide, which hands them to
 * NewUserFragmentPresenterFactory.INSTANCE.createPresenter and rejects a null result. No presenter
 * is cached here, so whether repeated get() calls return shared objects depends on the providers
 * passed in and on createPresenter.
 */
package com.talrarix.android.app.fragments.user;

import android.content.Context;

import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;
import network.NetworkMonitor;

/**
 * Provides the {@link NewUserFragmentPresenter} built from its dependencies, checked to be non-null.
 */
public final class NewUserFragmentPresenterProvider implements dagger.internal.Factory<NewUserFragmentPresenter> {
  /**
   * Providers are held instead of values so each dependency is resolved when get() runs, not when
   * this factory is built.
   */
  private final javax.inject.Provider<UserView> viewProvider;
  /**
   * The Context comes from whatever the graph binds to Context; this class does not choose it.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider;
  private final javax.inject.Provider<ConfigManager> configManagerProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
  private final javax.inject.Provider<AirshipManager> airshipManagerProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  /**
   * Stores the arguments as given without null checks; a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public NewUserFragmentPresenterProvider(javax.inject.Provider<UserView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.loyaltySubscriptionManagerProvider = loyaltySubscriptionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
    // The fields are final and never reassigned, so one instance can serve many get() calls.
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public NewUserFragmentPresenter get() {
    // Calls every provider's get() on each invocation, left to right in field order; if one
    // throws, the ones after it are not called and no presenter is built.
    return provide(viewProvider.get(), contextProvider.get(), userManagerProvider.get(), loyaltySubscriptionManagerProvider.get(), configManagerProvider.get(), environmentManagerProvider.get(), sharedPreferencesManagerProvider.get(), networkMonitorProvider.get(), airshipManagerProvider.get(), countryConfigManagerProvider.get(), storeManagerProvider.get());
  }

  /**
   * Same as the constructor, taking the eleven providers in the same order.
   */
  public static NewUserFragmentPresenterProvider create(javax.inject.Provider<UserView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<LoyaltySubscriptionManager> loyaltySubscriptionManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, javax.inject.Provider<NetworkMonitor> networkMonitorProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new NewUserFragmentPresenterProvider(viewProvider, contextProvider, userManagerProvider, loyaltySubscriptionManagerProvider, configManagerProvider, environmentManagerProvider, sharedPreferencesManagerProvider, networkMonitorProvider, airshipManagerProvider, countryConfigManagerProvider, storeManagerProvider);
  }

  /**
   * Callers that already hold the dependencies can use this directly; it adds only the null check
   * around createPresenter, and its parameters run in the same order as the fields and as
   * createPresenter's arguments.
   */
  public static NewUserFragmentPresenter provide(UserView view, Context context, UserManager userManager,
      LoyaltySubscriptionManager loyaltySubscriptionManager, ConfigManager configManager,
      EnvironmentManager environmentManager, SharedPreferencesManager sharedPreferencesManager,
      NetworkMonitor networkMonitor, AirshipManager airshipManager, CountryConfigManager countryConfigManager,
      StoreManager storeManager) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so
    // get() can never hand out null.
    return Preconditions.checkNotNullFromProvides(NewUserFragmentPresenterFactory.INSTANCE.createPresenter(view, context, userManager,
        loyaltySubscriptionManager, configManager, environmentManager, sharedPreferencesManager, networkMonitor,
        airshipManager, countryConfigManager, storeManager));
  }
}
