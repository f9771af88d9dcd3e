/*
 * Four integer fields read by a generated Moshi adapter; none is nullable, so the JSON needs all
 * four.
 */
package com.seltaro.galbeza.purchases.model.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class MetadataResponse(val page: Int,
                            val total: Int,
                            val nbPage: Int,
                            val limit: Int)
