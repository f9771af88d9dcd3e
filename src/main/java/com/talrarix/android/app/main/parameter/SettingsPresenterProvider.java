/*
 * Supplies SettingsPresenter to Dagger. Ten javax.inject providers are stored by the constructor
 * or by the provider-taking create. Each get() resolves all ten and passes the objects to the
 * object-taking create, which checks the built presenter for null. Nothing besides the provider
 * references is kept, so each get() builds from whatever the providers return at that moment.
 */
package com.talrarix.android.app.main.parameter;

import dagger.internal.Factory;

import com.talrarix.android.gdpr_commons.manager.GdprManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

/**
 * Supplies SettingsPresenter, although the real construction lives in
 * SettingsPresenterFactory.INSTANCE.createPresenter.
 */
public final class SettingsPresenterProvider implements Factory<SettingsPresenter> {
    /**
     * Each field is written once by the constructor and read only by get().
     */
    private final javax.inject.Provider<SettingsView> viewProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider;
    private final javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider;
    private final javax.inject.Provider<CredentialsManager> credentialsManagerProvider;
    private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;
    private final javax.inject.Provider<GdprManager> gdprManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    /**
     * No provider is called or null-checked here; a null provider only fails, with a
     * NullPointerException, when get() dereferences it.
     */
    public SettingsPresenterProvider(javax.inject.Provider<SettingsView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<CredentialsManager> credentialsManagerProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<GdprManager> gdprManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.userManagerProvider = userManagerProvider;
      this.searchHistoryManagerProvider = searchHistoryManagerProvider;
      this.productHistoryManagerProvider = productHistoryManagerProvider;
      this.credentialsManagerProvider = credentialsManagerProvider;
      this.localDataManagerProvider = localDataManagerProvider;
      this.gdprManagerProvider = gdprManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    /**
     * Every call resolves all ten providers again, and an exception from any of them ends the call
     * before a presenter is built.
     */
    @Override
    public SettingsPresenter get() {
      // This call resolves to the presenter-returning create overload because its arguments are
      // plain objects, not providers. Arguments are evaluated left to right, so the providers are
      // queried in field order.
      return create(viewProvider.get(), userManagerProvider.get(), searchHistoryManagerProvider.get(), productHistoryManagerProvider.get(), credentialsManagerProvider.get(), localDataManagerProvider.get(), gdprManagerProvider.get(), configManagerProvider.get(), countryConfigManagerProvider.get(), storeManagerProvider.get());
    }

    /**
     * It has the same name as the presenter-building method below, and Java picks between the two
     * by parameter types. A call with ten Provider arguments therefore gets a new factory and
     * never a presenter.
     */
    public static SettingsPresenterProvider create(javax.inject.Provider<SettingsView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<SearchHistoryManager> searchHistoryManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider, javax.inject.Provider<CredentialsManager> credentialsManagerProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<GdprManager> gdprManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new SettingsPresenterProvider(viewProvider, userManagerProvider, searchHistoryManagerProvider, productHistoryManagerProvider, credentialsManagerProvider, localDataManagerProvider, gdprManagerProvider, configManagerProvider, countryConfigManagerProvider, storeManagerProvider);
    }


    /**
     * Static and tied to no instance, so code already holding the ten objects can build a
     * presenter without wrapping them in providers.
     */
    public static SettingsPresenter create(SettingsView view, UserManager userManager, SearchHistoryManager searchHistoryManager, ProductHistoryManager productHistoryManager, CredentialsManager credentialsManager, LocalDataManager localDataManager, GdprManager gdprManager, ConfigManager configManager, CountryConfigManager countryConfigManager, StoreManager storeManager) {
        // All ten arguments pass straight through in declaration order. Adding a dependency means
        // changing both signatures, and a null presenter throws here.
        return Preconditions.checkNotNullFromProvides(SettingsPresenterFactory.INSTANCE.createPresenter(view, userManager, searchHistoryManager, productHistoryManager, credentialsManager, localDataManager, gdprManager, configManager, countryConfigManager, storeManager));
    }
}
