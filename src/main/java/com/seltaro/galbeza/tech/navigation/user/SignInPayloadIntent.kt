/*
 * A function object that puts a serializable login payload on an intent, under the same extra key
 * the sign-in launcher uses.
 */
package com.seltaro.galbeza.tech.navigation.user

import android.content.Intent

import java.io.Serializable

internal class SignInPayloadIntent(val payload: Serializable) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("arg-login-payload", payload)
        }
    }
}
