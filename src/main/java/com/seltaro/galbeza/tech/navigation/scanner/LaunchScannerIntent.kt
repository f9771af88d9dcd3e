/*
 * A function object that sets an intent's action to the string given at construction.
 */
package com.seltaro.galbeza.tech.navigation.scanner

import android.content.Intent

internal class LaunchScannerIntent(val action: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            setAction(this@LaunchScannerIntent.action)
        }
    }
}
