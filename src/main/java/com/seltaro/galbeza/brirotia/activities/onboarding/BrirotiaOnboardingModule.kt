/*
 * Supplies the onboarding activity and its presenter to the activity-scoped Hilt graph. It casts
 * the generic Activity and builds the presenter from the injected view and manager.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding

import android.app.Activity
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
object BrirotiaOnboardingModule {

    /**
     * The cast throws if this component serves any other activity.
     */
    @ActivityScoped
    @dagger.Provides
    fun provideActivity(activity: Activity): BrirotiaOnboardingActivity =
        activity as BrirotiaOnboardingActivity

    @dagger.Provides
    fun providePresenter(
        v: BrirotiaOnboardingView,
        brirotiaManager: BrirotiaManager
    ): BrirotiaOnboardingPresenter =
        BrirotiaOnboardingPresenter(
            v,
            brirotiaManager
        )
}
