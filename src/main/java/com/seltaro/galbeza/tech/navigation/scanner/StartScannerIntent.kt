/*
 * A function object applied to an Intent that overwrites its action with the constructor's string.
 */
package com.seltaro.galbeza.tech.navigation.scanner

import android.content.Intent

internal class StartScannerIntent(val action: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            setAction(this@StartScannerIntent.action)
        }
    }
}
