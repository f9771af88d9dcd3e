/*
 * Converts LoyaltyProgramListResponse to and from a JSON object whose "programs" key holds an
 * array of LoyaltyProgramResponse objects. The list adapter comes from the Moshi instance, so each
 * element goes through whatever adapter that instance has for LoyaltyProgramResponse. fromJson
 * requires the key and skips all others; toJson writes it as the only key.
 */
package com.seltaro.galbeza.user.model.programs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class LoyaltyProgramListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyProgramListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("programs")

    /**
     * newParameterizedType builds List<LoyaltyProgramResponse> so Moshi can resolve a collection
     * adapter for that element type.
     */
    private val listOfLoyaltyProgramResponseAdapter: JsonAdapter<List<LoyaltyProgramResponse>> =
            moshi.adapter(Types.newParameterizedType(
            List::class.java, LoyaltyProgramResponse::class.java), emptySet(), "programs")

    override fun toString(): String =
            buildString(48) {
        append("GeneratedJsonAdapter(").append("LoyaltyProgramListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyProgramListResponse {
        var programs: List<LoyaltyProgramResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list; a JSON null throws unexpectedNull here, and
                // a missing key throws missingProperty after the loop.
                0 -> programs = listOfLoyaltyProgramResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programs", "programs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyProgramListResponse(
                programs = programs ?: throw Util.missingProperty("programs", "programs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyProgramListResponse?) {
        // A null value is rejected, so a nullable field of this type must be written through
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("programs")
        listOfLoyaltyProgramResponseAdapter.toJson(writer, value_.programs)
        writer.endObject()
    }
}
