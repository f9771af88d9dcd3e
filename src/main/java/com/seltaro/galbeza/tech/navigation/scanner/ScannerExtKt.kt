/*
 * Two null-tolerant helpers send a nullable context or activity to the scanner screen, each
 * setting the given action on the intent.
 */
package com.seltaro.galbeza.tech.navigation.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createScannerIntent(action: String): Intent? {
    return this?.let {
        ActivitiesConstant.App.scannerActivityIntent(it) {
            this.action = action
        }
    }
}

/**
 * Yields null for a null activity and Unit otherwise, so callers can tell whether a start was
 * attempted.
 */
fun Activity?.startScannerActivityForResult(action: String, requestCode: Int): Unit? {
    return this?.let {
        ActivitiesConstant.App.startScannerActivityForResult(
            it,
            requestCode
        ) {
            this.action = action
        }
    }
}
