package com.seltaro.galbeza.tech.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens the dialer on a "tel:" link; logs when no app can take it.
 */
fun openDialer(context: Context, url: String) = startView(context, Intent(Intent.ACTION_DIAL, Uri.parse(url)))

/**
 * Opens the messaging app on an "sms:" link; logs when no app can take it.
 */
fun openSms(context: Context, url: String) = startView(context, Intent(Intent.ACTION_SENDTO, Uri.parse(url)))

/**
 * Opens the dialer on phoneNumber.
 */
fun callPhone(context: Context, phoneNumber: String) = openDialer(context, "tel:$phoneNumber")

fun Context.callNumber(phone: String) = callPhone(this, phone)

/**
 * Opens the mail app on a message to mailTo; the body is message followed by the attachment texts
 * (null ones skipped), one block per paragraph.
 */
fun sendEmail(context: Context, mailTo: String, subject: String?, message: String?, attachments: List<String?>) {
    val body = (listOf(message) + attachments).filterNotNull().joinToString("\n\n")
    startView(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo))
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        putExtra(Intent.EXTRA_TEXT, body)
    })
}

fun Context.composeEmail(address: String, attachments: List<String?>) = sendEmail(this, address, null, null, attachments)

fun Context.sendEmail(email: String, bodyLines: List<String>) = sendEmail(this, email, null, bodyLines.joinToString("\n"), emptyList())

/**
 * Opens a map app on the point at latitude, longitude.
 */
fun Context.openMapForCoordinates(latitude: Double, longitude: Double) =
    startView(this, Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))

/**
 * Opens a map app searching for address.
 */
fun Context.openMapForAddress(address: String) =
    startView(this, Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))

/**
 * Opens a map app on address, from where the route can be asked.
 */
fun Context.navigateTo(address: String) = openMapForAddress(address)

/**
 * Opens url in the app that handles it (the browser for a web link); logs when no app can take it.
 */
fun Context.openExternalLink(url: String) = startView(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

private fun startView(context: Context, intent: Intent) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("ContactExt", "No activity for ${intent.data}", e)
    }
}
