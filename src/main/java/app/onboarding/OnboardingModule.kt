/*
 * Dagger module for the onboarding screen. It exposes the injected Activity as an
 * OnBoardingActivity and builds the OnboardingPresenter from the view and the local data manager.
 */
package app.onboarding

import android.app.Activity
import customization.CustomizationManager
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.onboarding.activities.onboarding.OnBoardingActivity
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
internal class OnboardingModule {

    /**
     * The plain cast throws ClassCastException when the module is used with any other activity.
     */
    @Provides
    fun asOnboardingActivity(activity: Activity): OnBoardingActivity =
        activity as OnBoardingActivity

    /**
     * Dagger must resolve every listed parameter from the graph before this runs, so each type
     * needs a binding even though the presenter is built only from view and localDataManager.
     */
    @Provides
    fun providePresenter(
        view: OnboardingView,
        userManager: UserManager,
        configManager: ConfigManager,
        localDataManager: LocalDataManager,
        countryConfigManager: CountryConfigManager,
        gdprManager: GdprManager,
        customizationManager: CustomizationManager,
        deepLinkingManager: DeepLinkingManager,
        airshipManager: AirshipManager
    ): OnboardingPresenter = OnboardingPresenter(view = view, localDataManager = localDataManager)
}
