/*
 * Converts AddressResponse objects to and from JSON objects, matching keys by their position in
 * options. fromJson reads keys in any order into locals, then builds the object once after
 * endObject, and toJson writes the keys back in options order. The six optional text fields share
 * one nullable array whose slots follow options indexes 1 to 6. toJson looks up their key names in
 * that same list, so any change to the list must be matched in the texts mapping of both methods.
 */
package com.seltaro.galbeza.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {

    /**
     * Keys are the property names; every other key is skipped.
     */
    private val options = JsonReader.Options.of(
        "id", "streetNameNumber", "complementaryCity", "complementaryLocalizationAddress", "postalCodeAndCity",
        "countryCode", "countryCodeLabel", "isIncomplete", "isContactPriority", "usagesDisplay",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isIncomplete")

    private val listOfUsagesDisplayResponseAdapter = moshi.adapter<List<UsagesDisplayResponse>>(
        Types.newParameterizedType(List::class.java, UsagesDisplayResponse::class.java),
        emptySet(),
        "usagesDisplay",
    )

    override fun fromJson(reader: JsonReader): AddressResponse {
        var id: String? = null
        // Slots 0 to 5 hold options indexes 1 to 6. A text key that is absent leaves its slot
        // null, and no missing-property check runs for these six.
        val texts = arrayOfNulls<String>(6)
        var isIncomplete: Boolean? = null
        var isContactPriority: Boolean? = null
        var usagesDisplay: List<UsagesDisplayResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options and does not consume it, which is
            // why skipName runs before skipValue. Indexes 0 to 9 cover every other case, so the
            // when needs no else.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                in 1..6 -> texts[index - 1] = stringAdapter.fromJson(reader)
                7 -> isIncomplete = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isIncomplete", "isIncomplete", reader)
                8 -> isContactPriority = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isContactPriority", "isContactPriority", reader)
                9 -> usagesDisplay = listOfUsagesDisplayResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usagesDisplay", "usagesDisplay", reader)
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value, because each branch overwrites its local. The
        // missing-key checks below run only after the whole object has been read.
        return AddressResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            streetNameNumber = texts[0],
            complementaryCity = texts[1],
            complementaryLocalizationAddress = texts[2],
            postalCodeAndCity = texts[3],
            countryCode = texts[4],
            countryCodeLabel = texts[5],
            isIncomplete = isIncomplete ?: throw Util.missingProperty("isIncomplete", "isIncomplete", reader),
            isContactPriority = isContactPriority
                ?: throw Util.missingProperty("isContactPriority", "isContactPriority", reader),
            usagesDisplay = usagesDisplay ?: throw Util.missingProperty("usagesDisplay", "usagesDisplay", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        val texts = listOf(
            value.streetNameNumber, value.complementaryCity, value.complementaryLocalizationAddress,
            value.postalCodeAndCity, value.countryCode, value.countryCodeLabel,
        )
        // index + 1 steps past "id" in options, so texts[3] is written under "postalCodeAndCity".
        // A null text is still passed to the adapter, so whether its key appears depends on the
        // writer's serializeNulls setting.
        texts.forEachIndexed { index, text ->
            writer.name(options.strings()[index + 1])
            stringAdapter.toJson(writer, text)
        }
        writer.name("isIncomplete")
        booleanAdapter.toJson(writer, value.isIncomplete)
        writer.name("isContactPriority")
        booleanAdapter.toJson(writer, value.isContactPriority)
        writer.name("usagesDisplay")
        listOfUsagesDisplayResponseAdapter.toJson(writer, value.usagesDisplay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressResponse)"
}
