/*
 * Holds geolocation settings as a Moshi-readable, parcelable value: two flags off by default and a
 * 30-minute in-store duration.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GeolocationConfig(
    val globalEnabled: Boolean = false,
    val bannerElementEnabled: Boolean = false,
    val inStoreModeDurationInMinutes: Int = 30
) : Parcelable
