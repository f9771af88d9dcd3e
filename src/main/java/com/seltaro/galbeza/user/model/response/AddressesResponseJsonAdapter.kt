/*
 * Converts an AddressesResponse to and from a JSON object whose only known key is addresses. Each
 * element is read and written by the adapter Moshi supplies for List<AddressResponse>.
 */
package com.seltaro.galbeza.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressesResponse>() {

    /**
     * Index 0 is the only match; any other name yields -1.
     */
    private val options = JsonReader.Options.of("addresses")

    private val listOfAddressResponseAdapter = moshi.adapter<List<AddressResponse>>(
        Types.newParameterizedType(List::class.java, AddressResponse::class.java),
        emptySet(),
        "addresses",
    )

    /**
     * The addresses array must be present and non-null, or parsing fails. The constructor is
     * always called directly, with no defaults path.
     */
    override fun fromJson(reader: JsonReader): AddressesResponse {
        var addresses: List<AddressResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull. A repeated key overwrites the earlier
                // list.
                0 -> addresses = listOfAddressResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addresses", "addresses", reader)
            }
        }
        reader.endObject()
        // A missing key leaves addresses null, and missingProperty is thrown after the object has
        // been consumed.
        return AddressesResponse(
            addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: AddressesResponse?) {
        if (response == null) {
            // A null response is rejected rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        listOfAddressResponseAdapter.toJson(writer, response.addresses)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals 21 prefix characters, 17 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddressesResponse").append(')')
    }
}
