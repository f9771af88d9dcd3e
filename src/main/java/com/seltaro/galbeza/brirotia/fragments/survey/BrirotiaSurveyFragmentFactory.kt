/*
 * Hilt module installed in the fragment component, so each fragment scope gets its own bindings.
 * It casts the component's Fragment to BrirotiaSurveyFragment and builds the survey presenter from
 * a view, the BrirotiaManager and the SharedPreferencesManager.
 */
package com.seltaro.galbeza.brirotia.fragments.survey

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object BrirotiaSurveyFragmentFactory {

    /**
     * Throws ClassCastException if the fragment in this component is not a
     * BrirotiaSurveyFragment.
     */
    @Provides
    fun toSurveyFragment(fragment: Fragment) = fragment as BrirotiaSurveyFragment

    /**
     * The method has no scope annotation, so Dagger builds a new presenter for each injection
     * request.
     */
    @Provides
    fun createPresenter(
        view: BrirotiaSurveyView,
        brirotiaManager: BrirotiaManager,
        sharedPreferences: SharedPreferencesManager,
    ) =
        BrirotiaSurveyFragmentPresenter(
            view = view,
            brirotiaManager = brirotiaManager,
            sharedPreferences = sharedPreferences,
        )

}
