/*
 * An immutable holder of four required strings that can be passed as an Android Parcelable and
 * mapped to JSON by its Moshi adapter.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomerContextCookieConfig(
    val key: String,
    val mainStoreKey: String,
    val nearbyStoresKey: String,
    val postalCodeKey: String,
) : Parcelable
