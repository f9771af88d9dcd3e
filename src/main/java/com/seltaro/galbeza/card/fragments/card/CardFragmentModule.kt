/*
 * Provides the card screen's dependencies in the fragment component. The presenter is built from
 * the CardView plus the user and country-config managers. The Fragment is exposed as CardFragment.
 * Both are fragment-scoped, so each fragment gets one instance of each.
 */
package com.seltaro.galbeza.card.fragments.card

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
object CardFragmentModule {

    @Provides
    @FragmentScoped
    fun createPresenter(
        v: CardView,
        userManager: UserManager,
        countryConfigManager: CountryConfigManager,
    ): CardPresenter = CardPresenter(v, userManager, countryConfigManager)

    /**
     * The cast throws ClassCastException if this component's fragment is not a CardFragment.
     */
    @Provides
    @FragmentScoped
    fun asCardFragment(fragment: Fragment): CardFragment = fragment as CardFragment
}
