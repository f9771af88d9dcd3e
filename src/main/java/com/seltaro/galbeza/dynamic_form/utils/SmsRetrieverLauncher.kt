/*
 * Starts an SMS consent activity and hands the six-digit code from the returned message to a
 * callback. It must observe a lifecycle owner so that onCreate registers the launcher before
 * launch runs, since launch reads the lateinit launcher.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.seltaro.galbeza.tech.core.extensions.logTag

import java.util.regex.Pattern

internal class SmsRetrieverLauncher(
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    private lateinit var launcher: ActivityResultLauncher<Intent>
    var callback: (String) -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launcher = registry.register(
            "retrieveSmsOtp",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Only an OK result with data gets here; any other outcome leaves the callback
                // uncalled.
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { callback(extractOtp(it)) }
            }
        }
    }

    private fun extractOtp(message: String): String {
        return try {
            val pattern =
                "(|^)\\d{6}" // first six consecutive digits
            val m = Pattern.compile(pattern).matcher(message)
            // For "code 482913 ok" this returns "482913"; for "12345" it returns an empty string.
            if (m.find()) m.group(0).orEmpty() else ""
        } catch (exception: Exception) {
            Log.e(logTag(), "Bad regex", exception)
            ""
        }
    }

    fun launch(intent: Intent, callback: (String) -> Unit) {
        // Each launch replaces the callback, so only the latest caller receives the code.
        this.callback = callback
        launcher.launch(intent)
    }
}
