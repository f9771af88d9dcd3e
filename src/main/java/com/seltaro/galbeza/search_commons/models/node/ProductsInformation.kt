/*
 * Holds one product listing's results with its available and selected filters, pedagogical
 * filters, reset links, sort options, metadata and pills, read from JSON by Gson. Parcelable lets
 * it be passed between Android components.
 */
package com.seltaro.galbeza.search_commons.models.node

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.PillsResult
import com.seltaro.galbeza.search_commons.models.Sorting
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.model.commons.Metadata
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and the Creator from the constructor properties, so each
 * property type must itself be parcelable.
 */
@Parcelize
data class ProductsInformation(
    val products: List<Product>? = null,
    val filters: List<Filter>? = null,
    val selectedFilters: List<Filter>? = null,
    val pedagogicalFilters: List<Filter>? = null,
    val selectedPedagogicalFilters: List<Filter>? = null,
    // Also accepts the "resetFiltersHref" key.
    @SerializedName(value = "resetFilterHref", alternate = ["resetFiltersHref"])
    val resetFilterHref: String? = null,
    val resetPedagogicalFiltersHref: String? = null,
    val sortings: List<Sorting>? = null,
    @SerializedName("_metadata")
    var metadata: Metadata? = null,
    val pillsInformation: PillsResult? = null
) : Parcelable
