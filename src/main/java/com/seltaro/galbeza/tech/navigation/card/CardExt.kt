/*
 * Builds the loyalty card activity intent from a nullable Context, adding preview and offline
 * boolean extras; a null Context returns null.
 */
package com.seltaro.galbeza.tech.navigation.card

import android.content.Context
import android.content.Intent
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createLoyaltyCardIntent(isPreview: Boolean, isOffline: Boolean = false): Intent? {
    return this?.let {
        ActivitiesConstant.Card.cardActivityIntent(it) {
            putExtra("arg-is-preview", isPreview)
            putExtra("arg-is-offline", isOffline)
        }
    }
}
