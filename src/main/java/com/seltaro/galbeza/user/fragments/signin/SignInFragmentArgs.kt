/*
 * Converts the sign-in screen's navigation arguments, an optional email and a checkout flag,
 * between a typed object and a Bundle; fromBundle and toBundle use the same two keys, so a round
 * trip keeps both values.
 */
package com.seltaro.galbeza.user.fragments.signin

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
        val email: String? = null,
        val fromCheckout: Boolean = false
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader

            val email = if (bundle.containsKey("email")) bundle.getString("email") else null

            // An absent key yields false, matching the constructor default.
            val fromCheckout = if (bundle.containsKey("fromCheckout")) bundle.getBoolean("fromCheckout") else false

            return SignInFragmentArgs(email, fromCheckout)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()

        bundle.putString("email", email)

        bundle.putBoolean("fromCheckout", fromCheckout)

        return bundle
    }
}
