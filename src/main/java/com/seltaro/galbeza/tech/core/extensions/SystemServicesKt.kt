/*
 * Kotlin shortcuts for Android system services and layout inflaters. Each property calls
 * getSystemService or LayoutInflater.from on every access, and the function forms just return the
 * matching property. Every service cast except the one in vibratorOf uses as, so it throws if the
 * service is missing or of another type. vibratorOf uses a safe cast and returns null instead.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * The system services, as properties and as calls, and the inflater of a context or a view.
 */
val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.windowManager(): WindowManager = windowManager

val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun Context.clipboardManager(): ClipboardManager = clipboardManager

val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.connectivityManager(): ConnectivityManager = connectivityManager

fun Context.vibratorOf(): Vibrator? = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

/**
 * This takes an Activity rather than a Context receiver. The cast throws if the service is
 * unavailable.
 */
fun getInputMethodManager(activity: Activity): InputMethodManager =
    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The inflater uses the view's own context, so a themed context on the view gives a themed
 * inflater.
 */
val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.getLayoutInflater(): LayoutInflater = inflater

val Context.layoutInflater: LayoutInflater
    get() = inflater

fun Context.layoutInflater(): LayoutInflater = inflater

@JvmName("layoutInflaterOf")
fun layoutInflater(context: Context): LayoutInflater = context.inflater
