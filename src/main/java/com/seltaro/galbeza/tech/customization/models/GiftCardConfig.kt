/*
 * Holds one gift-card switch, off by default, readable by Moshi and passable through a Parcel.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GiftCardConfig(
    val globalEnabled: Boolean = false
) : Parcelable
