/*
 * Builds the store screen intent from a non-null context, storing the store id, which may be null,
 * under a shortcut extra key.
 */
package com.seltaro.galbeza.tech.navigation.store

import android.content.Context
import android.content.Intent

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context.createStoreIntent(storeId: String?): Intent {
    return ActivitiesConstant.Store.storeActivityIntent(this) {
        this.putExtra("shortcut-store-id-extra", storeId)
    }
}
