/*
 * Dagger module for the success screen: it narrows the injected Fragment to SuccessFragment and
 * builds the presenter from the view and the brirotia manager.
 */
package com.seltaro.galbeza.brirotia.fragments.success

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import dagger.Module
import dagger.Provides

@Module
object SuccessFragmentModule {

    @Provides
    fun provideSuccessFragment(fragment: Fragment): SuccessFragment = fragment as SuccessFragment

    @Provides
    fun providePresenter(
        view: SuccessView,
        brirotiaManager: BrirotiaManager,
        storeManager: StoreManager,
        airshipManager: AirshipManager
    )
            : SuccessFragmentPresenter {
        // Only the view and brirotia manager reach the presenter.
        return SuccessFragmentPresenter(view, brirotiaManager)
    }
}
