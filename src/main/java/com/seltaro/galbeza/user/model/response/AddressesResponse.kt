/*
 * Wraps the address list so a JSON object with an addresses array maps to one value.
 */
package com.seltaro.galbeza.user.model.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@MoshiSerialized
@JsonClass(generateAdapter = true)
@Keep
data class AddressesResponse(val addresses:List<AddressResponse>)
