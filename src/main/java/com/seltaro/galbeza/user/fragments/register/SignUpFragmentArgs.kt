/*
 * Carries the one fromCheckout navigation argument for the sign-up screen. It writes the flag into
 * a Bundle, and reads it back with false as the fallback.
 */
package com.seltaro.galbeza.user.fragments.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
    val fromCheckout: Boolean = false,
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromCheckout", this.fromCheckout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            val __fromCheckout : Boolean
            // A missing key gives false, the same as the constructor default, so a Bundle that
            // lacks the key still yields valid args.
            if (bundle.containsKey("fromCheckout")) {
                __fromCheckout = bundle.getBoolean("fromCheckout")
            } else {
                __fromCheckout = false
            }
            return SignUpFragmentArgs(__fromCheckout)
        }
    }
}
