/*
 * Groups sample products under a title, with sampleProducts defaulting to an empty list, and
 * Parcelize generates the parcel code.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductSample(
    val title: String,
    val sampleProducts: List<Product> = emptyList()
) : Parcelable
