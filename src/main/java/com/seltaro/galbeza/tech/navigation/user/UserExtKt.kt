/*
 * Opens the sign-in screen in two ways: a nullable context yields a prebuilt intent with mail,
 * biometric and sign-up extras, while a result launcher starts it with a parcelable login payload.
 */
package com.seltaro.galbeza.tech.navigation.user

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.ActivityResultLauncher

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createSignInIntent(
    mail: String? = null,
    fakeBiometric: Boolean = false,
    isSignUp: Boolean = false
): Intent? {
    // A null context returns null; both flag extras are always written and default to false.
    return this?.let {
        ActivitiesConstant.User.signInActivityIntent(it) {
            this.putExtra("arg-signin-mail", mail)
            this.putExtra("arg-signin-fake-biometric", fakeBiometric)
            this.putExtra("arg-signin-signup", isSignUp)
        }
    }
}

fun ActivityResultLauncher<Intent>.launchSignInWithPayload(
    context: Context,
    payload: Parcelable
) {
    ActivitiesConstant.User.launchSignInActivity(this, context) {
        this.putExtra("arg-login-payload", payload)
    }
}
