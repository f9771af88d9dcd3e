/*
 * Builds a FeedbacksPresenter by resolving six dependencies (view, context, user, config, country
 * config and store managers) and passing them to FeedbacksFactory.createPresenter. The instance
 * get() uses the providers captured at construction, while the static provide lets callers that
 * already hold the objects skip the providers. A null presenter is turned into a failure rather
 * than returned.
 */
package com.talrarix.android.app.main.contact.feedbacks;

import dagger.internal.Factory;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

public final class FeedbacksPresenterFactory implements Factory<FeedbacksPresenter> {
    /**
     * Held as providers rather than instances so resolution is deferred to each get() call.
     */
    private final javax.inject.Provider<FeedbacksView> viewProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public FeedbacksPresenterFactory(javax.inject.Provider<FeedbacksView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.contextProvider = contextProvider;
      this.userManagerProvider = userManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public FeedbacksPresenter get() {
      // Each call resolves every provider afresh in parameter order and asks FeedbacksFactory for
      // a presenter; whether the dependencies are shared depends on how those providers are
      // scoped.
      return provide(viewProvider.get(), contextProvider.get(), userManagerProvider.get(), configManagerProvider.get(), countryConfigManagerProvider.get(), storeManagerProvider.get());
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get() runs.
     */
    public static FeedbacksPresenterFactory create(javax.inject.Provider<FeedbacksView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new FeedbacksPresenterFactory(viewProvider, contextProvider, userManagerProvider, configManagerProvider, countryConfigManagerProvider, storeManagerProvider);
    }


    /**
     * Argument order must match createPresenter's parameters; a null from it raises a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static FeedbacksPresenter provide(FeedbacksView view, Context context, UserManager userManager, ConfigManager configManager, CountryConfigManager countryConfigManager, StoreManager storeManager) {
        return Preconditions.checkNotNullFromProvides(FeedbacksFactory.INSTANCE.createPresenter(view, context, userManager, configManager, countryConfigManager, storeManager));
    }
}
