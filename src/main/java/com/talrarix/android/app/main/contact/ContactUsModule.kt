/*
 * Supplies the presenter and the fragment to fragment-scoped injection. The fragment provider
 * casts the injected Fragment, so it works only when that fragment is a ContactUsFragment; any
 * other fragment throws ClassCastException.
 */
package com.talrarix.android.app.main.contact

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@Suppress("UnusedPrivateMember")
@InstallIn(FragmentComponent::class)
object ContactUsModule {
    @Provides
    fun providePresenter(view: ContactUsView, storeManager: StoreManager, userManager: UserManager): ContactUsPresenter =
        ContactUsPresenter(view, storeManager, userManager)

    @Provides
    fun provideFragment(fragment: Fragment): ContactUsFragment = fragment as ContactUsFragment
}
