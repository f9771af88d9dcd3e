package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * sampleProducts defaults to an empty list, never null, when omitted.
 */
@Parcelize
data class ProductSample(
    val title: String,
    val sampleProducts: List<Product> = emptyList()
) : Parcelable
