/*
 * The onboarding presenter marks onboarding as not done when it is created. It pauses Airship
 * in-app automation while the screen is started and resumes it on stop.
 */
package app.onboarding

import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation

internal class OnboardingPresenter(
    view: OnboardingView,
    private val localDataManager: LocalDataManager
) : BasePresenter<OnboardingView>(view) {

    private var firstLaunch: Boolean = true

    override fun onCreate() {
        super.onCreate()
        // This runs on every creation, so a recreated screen resets the flag to false again.
        localDataManager.changeOnBoardingDone(false)
    }

    override fun onStart() {
        super.onStart()
        // The shared automation instance is touched only while Airship is flying; otherwise the
        // pause is skipped.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false)
        }
    }
}
