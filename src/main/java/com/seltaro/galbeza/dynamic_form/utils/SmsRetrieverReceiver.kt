/*
 * Receives SMS Retriever broadcasts and routes them to callbacks set beforehand: a success passes
 * on the consent intent, and a timeout calls the timeout callback. If no callbacks are set, a
 * broadcast does nothing.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

internal class SmsRetrieverReceiver(): BroadcastReceiver() {

    private var onSuccess: ((Intent) -> Unit)? = null
    private var onTimeOut: (() -> Unit)? = null

    fun setCallbacks(onSuccess: (Intent) -> Unit, onTimeOut: () -> Unit) {
        this.onSuccess = onSuccess
        this.onTimeOut = onTimeOut
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        // The status extra is cast without a null check, so each broadcast is expected to carry
        // it.
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        // Status codes other than success and timeout are ignored.
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // From Android 13 the typed getParcelable is used; older versions cast the untyped
                // result.
                val listenIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                }
                listenIntent?.let { onSuccess?.invoke(it) }
            }
            CommonStatusCodes.TIMEOUT -> {
                onTimeOut?.invoke()
            }
        }
    }
}
