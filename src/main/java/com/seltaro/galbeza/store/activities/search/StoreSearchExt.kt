/*
 * Extension that starts the store search activity through a result launcher, with optional store
 * and product IDs as intent extras.
 */
package com.seltaro.galbeza.store.activities.search

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun ActivityResultLauncher<Intent>.launchStoreSearch(
    context: Context,
    storeId: String? = null,
    productId: String? = null,
) {
    ActivitiesConstant.Store.launchStoreSearchActivity(this, context) {
        // The store ID extra is always put, even when null; the product ID is added only when
        // present.
        putExtra("ARG_STORE_ID", storeId)
        productId?.let { putExtra("arg-productId", it) }
    }
}
