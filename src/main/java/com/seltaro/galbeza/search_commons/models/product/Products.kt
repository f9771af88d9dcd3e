/*
 * Wraps a nullable product list with metadata that Gson reads from the "_metadata" key, and
 * Parcelize generates the parcel code.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcelable
import com.seltaro.galbeza.tech.core.model.commons.Metadata
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Products(
    var products: List<Product>? = null,
    @SerializedName("_metadata")
    var metadata: Metadata? = null
) : Parcelable
