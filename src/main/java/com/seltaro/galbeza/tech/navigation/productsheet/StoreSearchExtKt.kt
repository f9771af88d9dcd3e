/*
 * Starts the store search screen through an activity result launcher, with an optional product id.
 */
package com.seltaro.galbeza.tech.navigation.productsheet

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun ActivityResultLauncher<Intent>.launchStoreSearch(context: Context, productId: String? = null) {
    ActivitiesConstant.Store.launchStoreSearchActivity(this, context) {
        // The extra is added only when an id is given.
        productId?.let { this.putExtra("arg-productId", productId) }
    }
}
