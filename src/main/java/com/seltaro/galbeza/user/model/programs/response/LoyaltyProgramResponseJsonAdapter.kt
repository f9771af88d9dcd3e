/*
 * Converts LoyaltyProgramResponse to and from a JSON object with Moshi. fromJson matches each name
 * against a fixed options table, decodes its value with a delegate adapter built once in the
 * constructor, then enforces the required fields; toJson writes all eight properties in
 * declaration order.
 */
package com.seltaro.galbeza.user.model.programs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyProgramResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoyaltyProgramResponse>() {
    /**
     * The indices 0 to 7 that selectName returns follow this order, so reordering names here
     * requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "fee",
            "free",
            "duration",
            "descriptions",
            "termsUrl",
            "currentAccountProgram",
        )

    /**
     * Shared by the required id and fee fields; a null result from it is rejected by the callers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by title, duration and termsUrl, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * The boxed Boolean type lets a JSON null for free decode to null rather than fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "free",
        )

    private val listOfDescriptionResponseAdapter: JsonAdapter<List<DescriptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DescriptionResponse::class.java),
            emptySet(),
            "descriptions",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "currentAccountProgram",
        )

    override fun toString(): String =
        StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("LoyaltyProgramResponse")
            .append(')')
            .toString()

    /**
     * Locals start null so that, after the loop, a still-null required value means its name never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): LoyaltyProgramResponse {
        var id: String? = null
        var title: String? = null
        var fee: String? = null
        var free: Boolean? = null
        var duration: String? = null
        var descriptions: List<DescriptionResponse>? = null
        var termsUrl: String? = null
        var currentAccountProgram: Boolean? = null

        reader.beginObject()

        // If a name repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value, so extra fields in
            // the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present-but-null id fails here with unexpectedNull, which differs from the
                // missingProperty error raised when id is absent.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)

                1 -> title = nullableStringAdapter.fromJson(reader)

                2 ->
                    fee =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fee", "fee", reader)

                // free stays null when absent or null; toModel later treats that as false.
                3 -> free = nullableBooleanAdapter.fromJson(reader)

                4 -> duration = nullableStringAdapter.fromJson(reader)

                5 ->
                    descriptions =
                        listOfDescriptionResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("descriptions", "descriptions", reader)

                6 -> termsUrl = nullableStringAdapter.fromJson(reader)

                7 ->
                    currentAccountProgram =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "currentAccountProgram",
                                "currentAccountProgram",
                                reader,
                            )
            }
        }
        reader.endObject()

        // For example, a payload with id, fee and descriptions but no currentAccountProgram throws
        // missingProperty for currentAccountProgram, while absent optional fields pass through as
        // null.
        val idVal = id ?: throw missingProperty("id", "id", reader)
        val feeVal = fee ?: throw missingProperty("fee", "fee", reader)
        val descriptionsVal = descriptions ?: throw missingProperty("descriptions", "descriptions", reader)
        val currentAccountProgramVal = currentAccountProgram ?: throw missingProperty("currentAccountProgram", "currentAccountProgram", reader)

        return LoyaltyProgramResponse(
            id = idVal,
            title = title,
            fee = feeVal,
            free = free,
            duration = duration,
            descriptions = descriptionsVal,
            termsUrl = termsUrl,
            currentAccountProgram = currentAccountProgramVal,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoyaltyProgramResponse?,
    ) {
        // A null value is rejected; callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties are written even when null, as explicit JSON nulls, subject to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("fee")
        stringAdapter.toJson(writer, value_.fee)
        writer.name("free")
        nullableBooleanAdapter.toJson(writer, value_.free)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("descriptions")
        listOfDescriptionResponseAdapter.toJson(writer, value_.descriptions)
        writer.name("termsUrl")
        nullableStringAdapter.toJson(writer, value_.termsUrl)
        writer.name("currentAccountProgram")
        booleanAdapter.toJson(writer, value_.currentAccountProgram)
        writer.endObject()
    }
}
