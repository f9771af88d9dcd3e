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
    // A null context yields null. The mail key is written even when null, alongside both flags.
    return this?.let {
        ActivitiesConstant.User.instance.signInActivityIntent(it) { intent ->
            intent.putExtra("arg-signin-mail", mail)
            intent.putExtra("arg-signin-fake-biometric", fakeBiometric)
            intent.putExtra("arg-signin-signup", isSignUp)
        }
    }
}

fun ActivityResultLauncher<Intent>.launchSignInWithPayload(
    context: Context,
    payload: Parcelable
) {
    // The payload goes under "arg-login-payload", the same key SignInPayloadIntent fills with a
    // Serializable.
    ActivitiesConstant.User.instance.launchSignInActivity(this, context) { intent ->
        intent.putExtra("arg-login-payload", payload)
    }
}
