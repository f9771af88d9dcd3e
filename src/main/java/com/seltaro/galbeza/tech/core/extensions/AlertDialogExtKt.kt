/*
 * Shows the dialog and suspends the caller until one of its three buttons is tapped, then resumes
 * with that button's DialogInterface constant.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AlertDialog.await(
    positiveText: String?,
    negativeText: String?,
    neutralText: String?
): Int = suspendCancellableCoroutine { continuation ->

    val listener = DialogInterface.OnClickListener { _, which ->
        continuation.resume(which)
    }

    setButton(AlertDialog.BUTTON_POSITIVE, positiveText, listener)
    setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, listener)
    setButton(AlertDialog.BUTTON_NEUTRAL, neutralText, listener)

    // A back press or outside tap cancels the coroutine, so the caller gets a
    // CancellationException instead of a button value.
    setOnCancelListener {
        continuation.cancel()
    }

    // Cancellation from either side dismisses the dialog, so it never outlives the waiting caller.
    continuation.invokeOnCancellation {
        dismiss()

    }
    show()

}

/**
 * await with the buttons given in the order positive, neutral, negative.
 */
suspend fun AlertDialog.awaitAlertDialog(positive: String?, neutral: String?, negative: String?): Int =
    await(positive, negative, neutral)
