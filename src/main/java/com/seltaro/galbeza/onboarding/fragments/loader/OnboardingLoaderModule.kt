/*
 * Hilt module, installed per fragment, that supplies the loader fragment by casting the
 * component's Fragment and builds its presenter from the given view and managers. Neither provider
 * is scoped, so each request gets a new presenter.
 */
package com.seltaro.galbeza.onboarding.fragments.loader

import androidx.fragment.app.Fragment
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import customization.CustomizationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object OnboardingLoaderModule {

    /**
     * The cast throws ClassCastException if this binding is requested from a component whose
     * fragment is not an OnboardingLoaderFragment.
     */
    @Provides
    fun asOnboardingLoaderFragment(fragment: Fragment): OnboardingLoaderFragment =
        fragment as OnboardingLoaderFragment

    /**
     * The OnboardingLoaderView parameter must be bound somewhere in the graph. Each manager is
     * passed to the presenter under the same name.
     */
    @Provides
    fun createPresenter(
        v: OnboardingLoaderView,
        airshipManager: AirshipManager,
        countryConfigManager: CountryConfigManager,
        deepLinkingManager: DeepLinkingManager,
        customizationManager: CustomizationManager,
        userManager: UserManager,
        gdprManager: GdprManager,
        configManager: ConfigManager,
        localDataManager: LocalDataManager,
        storeManager: StoreManager,
    ): OnboardingLoaderFragmentPresenter = OnboardingLoaderFragmentPresenter(
        v = v,
        airshipManager = airshipManager,
        countryConfigManager = countryConfigManager,
        deepLinkingManager = deepLinkingManager,
        customizationManager = customizationManager,
        userManager = userManager,
        gdprManager = gdprManager,
        configManager = configManager,
        localDataManager = localDataManager,
        storeManager = storeManager,
    )
}
