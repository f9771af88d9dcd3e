/*
 * Hilt bindings for the fragment component: the current Fragment is exposed as OrdersFragment, and
 * the presenter is built from the user manager and the view.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import app.base.ui.FragmentBase

@Module
@InstallIn(FragmentComponent::class)
object OrdersModule {

    @Provides
    fun provideFragment(fragment: Fragment): OrdersFragment {
        // The cast throws ClassCastException if this component belongs to any other fragment type.
        return fragment as OrdersFragment
    }

    fun asOrdersFragment(fragment: Fragment): OrdersFragment = provideFragment(fragment)

    @Provides
    fun providePresenter(
        userManager: UserManager,
        view: FragmentBase,
    ): OrdersPresenter {
        return OrdersPresenter(view, userManager)
    }
}
