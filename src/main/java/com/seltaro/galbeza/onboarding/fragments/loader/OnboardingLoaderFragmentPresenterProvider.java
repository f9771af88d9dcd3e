/*
 * Dagger factory for OnboardingLoaderFragmentPresenter. It holds the view directly plus nine
 * manager Providers. Each get() asks every Provider for an instance and passes the view and those
 * instances to the static provide(). provide() builds the presenter with
 * OnboardingLoaderModule.INSTANCE.createPresenter and rejects a null result. Because it holds
 * Providers rather than instances, the managers are only resolved when get() runs.
 */
package com.seltaro.galbeza.onboarding.fragments.loader;

import com.talrarix.android.gdpr_commons.manager.GdprManager;
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import customization.CustomizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingLoaderFragmentPresenterProvider implements Factory<OnboardingLoaderFragmentPresenter> {
    @Override
    public OnboardingLoaderFragmentPresenter get() {
        // Arguments keep constructor order: the view, then the airship, country config, deep
        // linking, customization, user, GDPR, config, local data and store managers. provide()
        // takes them in this same order.
        return provide(view, airshipManagerProvider.get(), countryConfigManagerProvider.get(), deepLinkingManagerProvider.get(), customizationProvider.get(), userProvider.get(), gdprManagerProvider.get(), configProvider.get(), localProvider.get(), storeProvider.get());
    }

    /**
     * The only dependency held as a value rather than a Provider, so every get() passes this same
     * view.
     */
    private final OnboardingLoaderView view;

    /**
     * Each Provider is queried once per get(). Whether that returns a shared or a fresh manager
     * depends on how the Provider is bound.
     */
    private final javax.inject.Provider<AirshipManager> airshipManagerProvider;

    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    private final javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider;

    private final javax.inject.Provider<CustomizationManager> customizationProvider;

    private final javax.inject.Provider<UserManager> userProvider;

    private final javax.inject.Provider<GdprManager> gdprManagerProvider;

    private final javax.inject.Provider<ConfigManager> configProvider;

    private final javax.inject.Provider<LocalDataManager> localProvider;

    private final javax.inject.Provider<StoreManager> storeProvider;

    /**
     * Stores each argument unchanged. None is checked for null here, so a null Provider only fails
     * when get() calls it.
     */
    public OnboardingLoaderFragmentPresenterProvider(OnboardingLoaderView view,
        javax.inject.Provider<AirshipManager> airshipManagerProvider,
        javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider,
        javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider,
        javax.inject.Provider<CustomizationManager> customizationProvider,
        javax.inject.Provider<UserManager> userProvider,
        javax.inject.Provider<GdprManager> gdprManagerProvider,
        javax.inject.Provider<ConfigManager> configProvider,
        javax.inject.Provider<LocalDataManager> localProvider,
        javax.inject.Provider<StoreManager> storeProvider) {
        this.view = view;
        this.airshipManagerProvider = airshipManagerProvider;
        this.countryConfigManagerProvider = countryConfigManagerProvider;
        this.deepLinkingManagerProvider = deepLinkingManagerProvider;
        this.customizationProvider = customizationProvider;
        this.userProvider = userProvider;
        this.gdprManagerProvider = gdprManagerProvider;
        this.configProvider = configProvider;
        this.localProvider = localProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Usable without a factory instance. The result of createPresenter passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OnboardingLoaderFragmentPresenter provide(OnboardingLoaderView view,
        AirshipManager airshipManager, CountryConfigManager countryConfigManager,
        DeepLinkingManager deepLinkingManager, CustomizationManager customization, UserManager user,
        GdprManager gdprManager, ConfigManager config, LocalDataManager local, StoreManager store) {
        // If createPresenter returns null, checkNotNullFromProvides throws rather than handing
        // null to the caller.
        return Preconditions.checkNotNullFromProvides(OnboardingLoaderModule.INSTANCE.createPresenter(view, airshipManager, countryConfigManager, deepLinkingManager, customization, user, gdprManager, config, local, store));
    }
}
