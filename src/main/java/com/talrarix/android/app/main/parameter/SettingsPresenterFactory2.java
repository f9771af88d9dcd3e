package com.talrarix.android.app.main.parameter;

import com.talrarix.android.gdpr_commons.manager.GdprManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SettingsPresenter, although the real construction lives in
 * SettingsPresenterFactory.INSTANCE.createPresenter.
 */
public final class SettingsPresenterFactory2 implements Factory<SettingsPresenter> {

    public static SettingsPresenter create(SettingsView view, UserManager userManager, SearchHistoryManager searchHistoryManager, ProductHistoryManager productHistoryManager, CredentialsManager credentialsManager, LocalDataManager localDataManager, GdprManager gdprManager, ConfigManager configManager, CountryConfigManager countryConfigManager, StoreManager storeManager) {
        // All ten arguments pass straight through in declaration order. Adding a dependency means
        // changing both signatures, and a null presenter throws here.
        return Preconditions.checkNotNullFromProvides(SettingsPresenterFactory.INSTANCE.createPresenter(view, userManager, searchHistoryManager, productHistoryManager, credentialsManager, localDataManager, gdprManager, configManager, countryConfigManager, storeManager));
    }
}
