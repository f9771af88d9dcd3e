/*
 * Reads and writes AccountResponse JSON objects with Moshi: fromJson matches the keys isIncomplete
 * and data against a prebuilt options table and hands each value to an adapter taken from the
 * Moshi instance, while toJson writes both keys back in that order. Both properties are required.
 */
package com.seltaro.galbeza.loyaltysubscription.models.response.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountResponse>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isIncomplete", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isIncomplete")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "data")

    /**
     * 37 is the exact length of the text built here, so the builder never grows.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountResponse {
        var isIncomplete: Boolean? = null
        var data: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; an absent key throws only after the whole
                // object is read.
                0 -> isIncomplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIncomplete", "isIncomplete", reader)
                1 -> data = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountResponse(
            isIncomplete = isIncomplete ?: throw Util.missingProperty("isIncomplete", "isIncomplete", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isIncomplete")
        booleanAdapter.toJson(writer, value_.isIncomplete)
        writer.name("data")
        listOfStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
