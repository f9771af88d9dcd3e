/*
 * Converts MarketingVouchersResponse.Reward to and from a JSON object with eleven named fields,
 * using three shared Moshi adapters built once from the Moshi instance passed in. fromJson reads
 * the object's keys in any order, matches each against options by index, and builds the Reward
 * only after the closing brace, so required fields are checked at the end. toJson writes the same
 * eleven names back in a fixed order, so a round trip keeps the key set but not the input key
 * order.
 */
package com.seltaro.galbeza.user.model.marketingvouchers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MarketingVouchersResponse_RewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingVouchersResponse.Reward>() {
    /**
     * The position of each name here is the case number in fromJson's when, so adding, removing or
     * reordering a name means renumbering those cases to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "shortLabel", "image",
            "barCode", "orderCode", "onlyOnApp", "startDate", "endDate", "endDateLabel", "terms",
            "status")

    /**
     * One adapter serves all five required String fields (label, shortLabel, startDate, terms,
     * status); it yields String?, which is why each use adds its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * The boxed Boolean type lets onlyOnApp hold null; it is the only field that is not a String.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlyOnApp")

    /**
     * The capacity 54 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 32 for
     * "MarketingVouchersResponse.Reward" and 1 for ")".
     */
    override fun toString(): String =
            buildString(54) {
        append("GeneratedJsonAdapter(").append("MarketingVouchersResponse.Reward").append(')')
    }

    override fun fromJson(reader: JsonReader): MarketingVouchersResponse.Reward {
        // Each local stays null until its key is read, so a required one still null after the loop
        // means its key never appeared.
        var label: String? = null
        var shortLabel: String? = null
        var image: String? = null
        var barCode: String? = null
        var orderCode: String? = null
        var onlyOnApp: Boolean? = null
        var startDate: String? = null
        var endDate: String? = null
        var endDateLabel: String? = null
        var terms: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null on a required key fails here through unexpectedNull, which names the
                // field; a repeated key overwrites the earlier value.
                0 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> shortLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shortLabel", "shortLabel", reader)
                // For optional fields, a JSON null and a missing key are treated alike: both leave
                // the Reward property null.
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> barCode = nullableStringAdapter.fromJson(reader)
                4 -> orderCode = nullableStringAdapter.fromJson(reader)
                5 -> onlyOnApp = nullableBooleanAdapter.fromJson(reader)
                6 -> startDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                7 -> endDate = nullableStringAdapter.fromJson(reader)
                8 -> endDateLabel = nullableStringAdapter.fromJson(reader)
                9 -> terms = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("terms", "terms", reader)
                10 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required field throws missingProperty here; for example,
        // {"label":"A","shortLabel":"B","terms":"T","status":"S"} fails on startDate even though
        // every other required key is present.
        return MarketingVouchersResponse.Reward(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                shortLabel = shortLabel ?: throw Util.missingProperty("shortLabel", "shortLabel",
                        reader),
                image = image,
                barCode = barCode,
                orderCode = orderCode,
                onlyOnApp = onlyOnApp,
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
                        reader),
                endDate = endDate,
                endDateLabel = endDateLabel,
                terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingVouchersResponse.Reward?) {
        // A null Reward is rejected outright; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("shortLabel")
        stringAdapter.toJson(writer, value_.shortLabel)
        writer.name("image")
        // Optional properties are always handed to the writer, even when null; whether a null
        // shows up in the output is left to the writer's null handling.
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value_.barCode)
        writer.name("orderCode")
        nullableStringAdapter.toJson(writer, value_.orderCode)
        writer.name("onlyOnApp")
        nullableBooleanAdapter.toJson(writer, value_.onlyOnApp)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("endDateLabel")
        nullableStringAdapter.toJson(writer, value_.endDateLabel)
        writer.name("terms")
        stringAdapter.toJson(writer, value_.terms)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
