/*
 * Moshi-serializable value holding a customer, an optional address response and two flags about
 * incomplete customer and address data.
 */
package com.seltaro.galbeza.user.model

import androidx.annotation.Keep

import com.seltaro.galbeza.user.model.response.AddressResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
@Keep
data class CustomerPaymentStatusResponse(
	val customerAccount: Customer,
	val customerAccountAddress: AddressResponse?,
	val incompleteCustomer: Boolean,
	val incompleteAddress: Boolean
)
