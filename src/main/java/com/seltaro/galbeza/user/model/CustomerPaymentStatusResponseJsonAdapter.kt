/*
 * Converts CustomerPaymentStatusResponse to and from JSON, handing the nested customer, address
 * and boolean values to adapters obtained from the given Moshi instance. fromJson matches each key
 * by its index in options, stores the values in nullable locals, and builds the object once the
 * JSON object is closed. toJson writes all four properties in a fixed order.
 */
package com.seltaro.galbeza.user.model

import com.seltaro.galbeza.user.model.response.AddressResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for the [CustomerPaymentStatusResponse] model. Missing or null required
 * fields raise a [JsonDataException]; unknown JSON names are skipped.
 */
@Suppress("UNCHECKED_CAST")
internal class CustomerPaymentStatusResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<CustomerPaymentStatusResponse>() {
	/**
	 * selectName returns the position of a matched name here, so this order must stay in step with
	 * the branches 0 to 3 in fromJson; reordering one without the other would put values into the
	 * wrong properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"customerAccount",
		"customerAccountAddress",
		"incompleteCustomer",
		"incompleteAddress")

	private val customerAdapter: JsonAdapter<Customer> =
		moshi.adapter<Customer>(Customer::class.java, emptySet(), "customerAccount")
	private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
		moshi.adapter<AddressResponse?>(AddressResponse::class.java, emptySet(),
			"customerAccountAddress")
	/**
	 * This single adapter serves both incompleteCustomer and incompleteAddress.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.java, emptySet(), "incompleteCustomer")

	override fun toString(): String {
		return buildString(51) {
			append("GeneratedJsonAdapter(").append("CustomerPaymentStatusResponse")
				.append(')')
		}
	}

	override fun fromJson(reader: JsonReader): CustomerPaymentStatusResponse {
		// Each local stays null until its key is read, so a null after the loop means that key
		// never appeared.
		var customerAccount: Customer? = null
		var customerAccountAddress: AddressResponse? = null
		var incompleteCustomer: Boolean? = null
		var incompleteAddress: Boolean? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// If a key appears twice, the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				0 -> customerAccount = customerAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("customerAccount", "customerAccount", reader)
				// The address is optional: an explicit JSON null and an absent key both leave it
				// null, with no exception.
				1 -> customerAccountAddress = nullableAddressResponseAdapter.fromJson(reader)
				2 -> incompleteCustomer = booleanAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("incompleteCustomer", "incompleteCustomer", reader)
				3 -> incompleteAddress = booleanAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("incompleteAddress", "incompleteAddress", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Checking required values here, after the whole object is read, lets the keys arrive in
		// any order.
		return CustomerPaymentStatusResponse(
			customerAccount = customerAccount
				?: throw Util.missingProperty("customerAccount", "customerAccount", reader),
			customerAccountAddress = customerAccountAddress,
			incompleteCustomer = incompleteCustomer
				?: throw Util.missingProperty("incompleteCustomer", "incompleteCustomer", reader),
			incompleteAddress = incompleteAddress
				?: throw Util.missingProperty("incompleteAddress", "incompleteAddress", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: CustomerPaymentStatusResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// The key order in the output follows the order of these calls, not the order of options.
		writer.beginObject()
		writer.name("customerAccount")
		customerAdapter.toJson(writer, value.customerAccount)

		writer.name("customerAccountAddress")
		nullableAddressResponseAdapter.toJson(writer, value.customerAccountAddress)

		writer.name("incompleteCustomer")
		booleanAdapter.toJson(writer, value.incompleteCustomer)

		writer.name("incompleteAddress")
		booleanAdapter.toJson(writer, value.incompleteAddress)

		writer.endObject()
	}
}
