/*
 * Converts a LoyaltyDataResponse to and from JSON using Moshi. It follows the same flow as the
 * card adapter: it looks up delegate adapters once at construction, parses keys into local
 * variables by their option index, and checks required values after the object closes. Only
 * programs is required. The nested account, conversion and extra-info values are handled entirely
 * by the adapters Moshi supplies for those types.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.seltaro.galbeza.user.model.conversion.response.PointConversionResponse
import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyDataResponse>() {
    /**
     * The position of each name here equals the branch number in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("loyaltyAccount", "programs", "pointsConversion", "loyaltyExtraInfo")

    private val nullableLoyaltyCardResponseAdapter:
            JsonAdapter<LoyaltyCardResponse?> =
        moshi.adapter(LoyaltyCardResponse::class.java,
            emptySet(), "loyaltyAccount")

    /**
     * Because the list type itself is non-null, a JSON null for programs is rejected, while an
     * empty array is accepted and yields an empty list.
     */
    private val listOfLoyaltyProgramResponseAdapter:
            JsonAdapter<List<LoyaltyProgramResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LoyaltyProgramResponse::class.java
        ), emptySet(), "programs")

    private val nullablePointConversionResponseAdapter:
            JsonAdapter<PointConversionResponse?> =
        moshi.adapter(PointConversionResponse::class.java, emptySet(), "pointsConversion")

    private val nullableLoyaltyExtraInfoResponseAdapter:
            JsonAdapter<LoyaltyExtraInfoResponse?> =
        moshi.adapter(LoyaltyExtraInfoResponse::class.java, emptySet(), "loyaltyExtraInfo")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoyaltyDataResponse").append(')')
    }

    /**
     * Nested values are handed to their delegate adapters while the reader sits on them, so each
     * delegate consumes its whole subtree.
     */
    override fun fromJson(reader: JsonReader): LoyaltyDataResponse {
        reader.beginObject()
        var loyaltyAccount: LoyaltyCardResponse? = null
        var programs: List<LoyaltyProgramResponse>? = null
        var pointsConversion: PointConversionResponse? = null
        var loyaltyExtraInfo: LoyaltyExtraInfoResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loyaltyAccount = nullableLoyaltyCardResponseAdapter.fromJson(reader)
                // An explicit null for programs fails here, and an absent key fails at
                // construction.
                1 -> programs = listOfLoyaltyProgramResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("programs", "programs",
                        reader)

                2 -> pointsConversion = nullablePointConversionResponseAdapter.fromJson(reader)
                3 -> loyaltyExtraInfo = nullableLoyaltyExtraInfoResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, including any nested content, are discarded so that fields
                    // added by the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {"loyaltyAccount":null} leaves programs null and throws
        // missingProperty for "programs", even though loyaltyAccount parsed fine.
        return LoyaltyDataResponse(
            loyaltyAccount = loyaltyAccount,
            programs = programs ?: throw Util.missingProperty("programs", "programs", reader),
            pointsConversion = pointsConversion,
            loyaltyExtraInfo = loyaltyExtraInfo
        )
    }

    /**
     * A null top-level value throws; wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, response: LoyaltyDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and a null for any nullable member is subject to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("loyaltyAccount")
        nullableLoyaltyCardResponseAdapter.toJson(writer, response.loyaltyAccount)
        writer.name("programs")
        listOfLoyaltyProgramResponseAdapter.toJson(writer, response.programs)
        writer.name("pointsConversion")
        nullablePointConversionResponseAdapter.toJson(writer, response.pointsConversion)
        writer.name("loyaltyExtraInfo")
        nullableLoyaltyExtraInfoResponseAdapter.toJson(writer, response.loyaltyExtraInfo)
        writer.endObject()
    }
}
