/*
 * Supplies the sign-in presenter by passing the view and four managers straight into its
 * constructor, and casts a plain Fragment to SignInFragment.
 */
package com.seltaro.galbeza.user.fragments.signin

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager

@Suppress("unused")
object SignInFragmentModule {
    fun providePresenter(
        view: SignInView,
        userManager: UserManager,
        storeManager: StoreManager,
        mBiometricManager: CredentialsManager,
        countryConfigManager: CountryConfigManager
    ) = SignInFragmentPresenter(view, userManager, storeManager, mBiometricManager, countryConfigManager)

    /**
     * The unchecked cast throws ClassCastException if the fragment is of any other type.
     */
    fun asSignInFragment(fragment: Fragment) = fragment as SignInFragment
}
