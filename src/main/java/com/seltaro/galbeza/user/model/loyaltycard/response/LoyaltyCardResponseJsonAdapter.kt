/*
 * Converts a LoyaltyCardResponse to and from a JSON object through Moshi. The constructor asks the
 * given Moshi for one delegate adapter per distinct value type, and several fields share the same
 * delegate. fromJson matches each key against the options table, stores each value in a local
 * nullable variable, and builds the object only after the whole JSON object has been read. Six
 * fields are required: number, rewardPoints, expired, type, status and canUpgrade; a null or
 * absent value for any of them raises an error. toJson writes all sixteen properties in a fixed
 * order.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.seltaro.galbeza.user.model.programs.response.DescriptionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyCardResponse>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers 0 to 15 in fromJson
     * must follow this exact order; inserting a name here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number",
        "rewardPoints", "expired", "endDate", "label", "rankLabel", "rewards", "badges",
        "descriptions", "type", "status", "termsUrl", "canUpgrade", "canRenew",
        "readhesionLimitDate",
        "remembership")

    /**
     * This one adapter reads number, type and status; the trailing "number" only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "number")

    /**
     * The adapter is looked up by the primitive int class, so a JSON null for rewardPoints fails
     * inside the adapter itself, before the elvis check in fromJson runs.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rewardPoints")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "expired")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "endDate")

    private val nullableListOfRewardResponseAdapter:
            JsonAdapter<List<RewardResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RewardResponse::class.java),
            emptySet(), "rewards")

    private val nullableListOfBadgeResponseAdapter:
            JsonAdapter<List<BadgeResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BadgeResponse::class.java), emptySet(),
            "badges")

    private val nullableListOfDescriptionResponseAdapter:
            JsonAdapter<List<DescriptionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DescriptionResponse::class.java),
            emptySet(), "descriptions")

    /**
     * Looking up the boxed Boolean type keeps canRenew nullable, unlike canUpgrade and expired,
     * which go through the primitive booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canRenew")

    private val nullableRemembershipResponseAdapter: JsonAdapter<RemembershipResponse?> =
        moshi.adapter(RemembershipResponse::class.java, emptySet(), "remembership")

    /**
     * The capacity matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 19 for
     * "LoyaltyCardResponse" and 1 for ")" make 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoyaltyCardResponse").append(')')
    }

    /**
     * Every local starts as null so that "never seen" can be told apart from a read value; the
     * non-null checks are deferred until the object is built.
     */
    override fun fromJson(reader: JsonReader): LoyaltyCardResponse {
        reader.beginObject()
        var number: String? = null
        var rewardPoints: Int? = null
        var expired: Boolean? = null
        var endDate: String? = null
        var label: String? = null
        var rankLabel: String? = null
        var rewards: List<RewardResponse>? = null
        var badges: List<BadgeResponse>? = null
        var descriptions: List<DescriptionResponse>? = null
        var type: String? = null
        var status: String? = null
        var termsUrl: String? = null
        var canUpgrade: Boolean? = null
        var canRenew: Boolean? = null
        var readhesionLimitDate: String? = null
        var remembership: RemembershipResponse? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field is rejected here; a key that never
                // appears is rejected later, when the object is built.
                0 -> number = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("number",
                        "number", reader)

                1 -> rewardPoints = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardPoints", "rewardPoints",
                        reader)

                2 -> expired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expired", "expired", reader)

                // Optional fields stay null whether the key is absent or its value is JSON null.
                3 -> endDate = nullableStringAdapter.fromJson(reader)
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> rankLabel = nullableStringAdapter.fromJson(reader)
                6 -> rewards = nullableListOfRewardResponseAdapter.fromJson(reader)
                7 -> badges = nullableListOfBadgeResponseAdapter.fromJson(reader)
                8 -> descriptions = nullableListOfDescriptionResponseAdapter.fromJson(reader)
                9 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                10 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                11 -> termsUrl = nullableStringAdapter.fromJson(reader)
                12 -> canUpgrade = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canUpgrade", "canUpgrade", reader)

                13 -> canRenew = nullableBooleanAdapter.fromJson(reader)
                14 -> readhesionLimitDate = nullableStringAdapter.fromJson(reader)
                15 -> remembership = nullableRemembershipResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next key in the same object.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing field is
        // reported only after all keys have been consumed.
        reader.endObject()
        // For example, {"number":"A1","rewardPoints":5,"expired":false,"type":"t","status":"s"}
        // reaches canUpgrade still null and throws missingProperty for "canUpgrade".
        return LoyaltyCardResponse(
            number = number ?: throw Util.missingProperty("number", "number", reader),
            rewardPoints = rewardPoints ?: throw Util.missingProperty("rewardPoints",
                "rewardPoints", reader),
            expired = expired ?: throw Util.missingProperty("expired", "expired", reader),
            endDate = endDate,
            label = label,
            rankLabel = rankLabel,
            rewards = rewards,
            badges = badges,
            descriptions = descriptions,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            termsUrl = termsUrl,
            canUpgrade = canUpgrade ?: throw Util.missingProperty("canUpgrade",
                "canUpgrade", reader),
            canRenew = canRenew,
            readhesionLimitDate = readhesionLimitDate,
            remembership = remembership
        )
    }

    /**
     * A null top-level value is refused outright; callers that need to write null must use the
     * adapter's nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, response: LoyaltyCardResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name of each nullable property is written even when its value is null; whether that
        // member appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, response.number)
        writer.name("rewardPoints")
        intAdapter.toJson(writer, response.rewardPoints)
        writer.name("expired")
        booleanAdapter.toJson(writer, response.expired)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, response.endDate)
        writer.name("label")
        nullableStringAdapter.toJson(writer, response.label)
        writer.name("rankLabel")
        nullableStringAdapter.toJson(writer, response.rankLabel)
        writer.name("rewards")
        nullableListOfRewardResponseAdapter.toJson(writer, response.rewards)
        writer.name("badges")
        nullableListOfBadgeResponseAdapter.toJson(writer, response.badges)
        writer.name("descriptions")
        nullableListOfDescriptionResponseAdapter.toJson(writer,
            response.descriptions)
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("status")
        stringAdapter.toJson(writer, response.status)
        writer.name("termsUrl")
        nullableStringAdapter.toJson(writer, response.termsUrl)
        writer.name("canUpgrade")
        booleanAdapter.toJson(writer, response.canUpgrade)
        writer.name("canRenew")
        nullableBooleanAdapter.toJson(writer, response.canRenew)
        writer.name("readhesionLimitDate")
        nullableStringAdapter.toJson(writer, response.readhesionLimitDate)
        writer.name("remembership")
        nullableRemembershipResponseAdapter.toJson(writer, response.remembership)
        writer.endObject()
    }
}
