/*
 * Creates the sign-up presenter from its view and the three managers. It also casts a Fragment to
 * SignUpFragment for callers that hold only the base type.
 */
package com.seltaro.galbeza.user.fragments.register

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object SignUpPresenterFactory {

    /**
     * The cast throws ClassCastException if the fragment is not a SignUpFragment.
     */
    fun asSignUpFragment(fragment: Fragment) = fragment as SignUpFragment

    fun createPresenter(
        view: SignUpView,
        userManager: UserManager,
        storeManager: StoreManager,
        countryConfigManager: CountryConfigManager,
    ): SignUpFragmentPresenter {
        return SignUpFragmentPresenter(view, userManager, storeManager, countryConfigManager)
    }
}
