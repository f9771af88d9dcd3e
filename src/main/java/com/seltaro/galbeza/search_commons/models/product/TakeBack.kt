/*
 * Describes a take-back offer with a title, a label, its details and an optional see-more part,
 * and Parcelize generates the parcel code.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
class TakeBack(
    val title: String,
    val label: String,
    val takeBackDetails: TakeBackDetails,
    val seeMore: TakeBackSeeMore? = null
) : Parcelable
