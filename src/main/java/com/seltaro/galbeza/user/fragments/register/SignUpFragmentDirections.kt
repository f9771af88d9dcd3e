/*
 * Builds the navigation request from sign-up to sign-in. actionToSignIn wraps an optional email
 * and the fromCheckout flag in a NavDirections, whose arguments Bundle is rebuilt on every read.
 */
package com.seltaro.galbeza.user.fragments.register

import android.os.Bundle
import androidx.navigation.NavDirections
import resources.DimenResources

public class SignUpFragmentDirections private constructor() {
    public data class SignUpToSignIn(
        public val email: String? = null,
        public val fromCheckout: Boolean = false,
    ) : NavDirections {
        override public val actionId: Int = DimenResources.actionSignUpToSignIn

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // A null email is still written under its key, so the receiving Bundle has the key
                // with a null value.
                result.putString("email", this.email)
                result.putBoolean("fromCheckout", this.fromCheckout)
                return result
            }
    }

    public companion object {
        public fun actionToSignIn(email: String? = null, fromCheckout: Boolean = false): NavDirections{
            return SignUpToSignIn(email, fromCheckout)
        }
    }
}
