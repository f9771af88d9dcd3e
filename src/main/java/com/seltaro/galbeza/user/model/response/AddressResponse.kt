/*
 * Holds one address as it appears in JSON, with Moshi generating its adapter; only id, the two
 * flags and usagesDisplay are declared non-null.
 */
package com.seltaro.galbeza.user.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddressResponse(
    val id: String,
    val streetNameNumber: String?,
    val complementaryCity: String?,
    val complementaryLocalizationAddress: String?,
    val postalCodeAndCity: String?,
    val countryCode: String?,
    val countryCodeLabel: String?,
    val isIncomplete: Boolean,
    val isContactPriority: Boolean,
    val usagesDisplay: List<UsagesDisplayResponse>
)
