/*
 * Dagger bindings for the programs screen: they narrow the injected Fragment to
 * LoyaltyProgramsFragment and build the presenter from the view and UserManager.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
object LoyaltyProgramsModule {

    @Provides
    fun provideFragment(fragment: Fragment) = fragment as LoyaltyProgramsFragment

    @Provides
    fun providePresenter(view: LoyaltyProgramsView, manager: UserManager) =
            LoyaltyProgramsPresenter(view, manager)
}
