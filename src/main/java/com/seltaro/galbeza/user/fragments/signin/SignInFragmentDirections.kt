/*
 * Builds the navigation action from sign-in to sign-up, which carries only the checkout flag under
 * the same fromCheckout key name that SignInFragmentArgs uses.
 */
package com.seltaro.galbeza.user.fragments.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import resources.R

class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInToSignUp(fromCheckout: Boolean): NavDirections = SignInToSignUp(fromCheckout)
    }

    data class SignInToSignUp(
        val fromCheckout: Boolean = false
    ): NavDirections {
        override val actionId: Int = R.id.action_signInToSignUp

        /**
         * A fresh Bundle is built on each read.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("fromCheckout", fromCheckout)
                return bundle
            }
    }
}
