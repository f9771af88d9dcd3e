/*
 * Converts ConvertCurrencyResponse to and from a JSON object, using one delegate adapter per value
 * type taken from the Moshi instance at construction. fromJson matches each key against the
 * options table by index and collects values into nullable locals. It builds the data class only
 * after the closing brace, so a required field can fail either as an explicit null while reading
 * or as absent at the end. toJson writes the same ten keys in the table's order.
 */
package com.seltaro.galbeza.user.model.conversion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConvertCurrencyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConvertCurrencyResponse>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this exact order. Inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("levelName",
                    "missingPoints",
                    "pointsAmountValue",
                    "pointsAmountUnit",
                    "currencyAmountValue",
                    "currencyAmountUnit",
                    "durationUnit",
                    "durationValue",
                    "activationCode",
                    "selections")
    /**
     * One String adapter is shared by all five text fields; the last argument is only the property
     * name used in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "levelName")
    /**
     * The boxed Int type lets this adapter yield null, which missingPoints needs; the three
     * required numbers use the primitive adapter below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "missingPoints")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pointsAmountValue")
    /**
     * Built from a parameterized List<SelectionResponse> type so that Moshi resolves the element
     * adapter for SelectionResponse.
     */
    private val listOfSelectionResponseAdapter: JsonAdapter<List<SelectionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SelectionResponse::class.java), emptySet(), "selections")

    override fun toString(): String {
        val tv = "ConvertCurrencyResponse"
        // Capacity 45 is the exact result length: 21 characters of prefix, 23 of class name and 1
        // closing parenthesis.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(")
        sb.append(tv)
        sb.append(')')
        return sb.toString()
    }

    /**
     * Each local starts as null, meaning the key has not been seen yet; if a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ConvertCurrencyResponse {
        var levelName: String? = null
        var missingPoints: Int? = null
        var pointsAmountValue: Int? = null
        var pointsAmountUnit: String? = null
        var currencyAmountValue: Int? = null
        var currencyAmountUnit: String? = null
        var durationUnit: String? = null
        var durationValue: Int? = null
        var activationCode: String? = null
        var selections: List<SelectionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that is present but null throws at once through unexpectedNull,
                // naming the field and the reader path.
                0 ->
                    levelName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("levelName",
                                "levelName", reader
                        )
                // There is no null check here, so an explicit null and an absent key both leave
                // missingPoints null and cannot be told apart afterwards.
                1 -> missingPoints = nullableIntAdapter.fromJson(reader)
                2 ->
                    pointsAmountValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsAmountValue",
                                "pointsAmountValue", reader
                        )
                3 ->
                    pointsAmountUnit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsAmountUnit",
                                "pointsAmountUnit", reader
                        )
                4 ->
                    currencyAmountValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyAmountValue",
                                "currencyAmountValue",
                                reader
                        )
                5 ->
                    currencyAmountUnit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyAmountUnit",
                                "currencyAmountUnit",
                                reader
                        )
                6 ->
                    durationUnit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("durationUnit", "durationUnit",
                                reader
                        )
                7 ->
                    durationValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("durationValue", "durationValue",
                                reader
                        )
                8 ->
                    activationCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activationCode", "activationCode",
                                reader
                        )
                9 ->
                    selections = listOfSelectionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selections", "selections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array, so extra keys of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction so that the reader is left positioned after this
        // object.
        reader.endObject()
        // Any required field that was never assigned throws missingProperty here. Arguments are
        // evaluated in the written order, so if durationUnit and selections are both absent, the
        // error names durationUnit.
        return ConvertCurrencyResponse(levelName = levelName ?: throw Util.missingProperty("levelName", "levelName", reader
        ),
                missingPoints = missingPoints,
                pointsAmountValue = pointsAmountValue ?: throw Util.missingProperty("pointsAmountValue",
                        "pointsAmountValue", reader),
                pointsAmountUnit = pointsAmountUnit ?: throw Util.missingProperty("pointsAmountUnit",
                        "pointsAmountUnit", reader),
                currencyAmountValue = currencyAmountValue ?: throw Util.missingProperty("currencyAmountValue",
                        "currencyAmountValue", reader),
                currencyAmountUnit = currencyAmountUnit ?: throw Util.missingProperty("currencyAmountUnit",
                        "currencyAmountUnit", reader),
                durationUnit = durationUnit ?: throw Util.missingProperty("durationUnit", "durationUnit",
                        reader),
                durationValue = durationValue ?: throw Util.missingProperty("durationValue", "durationValue",
                        reader),
                activationCode = activationCode ?: throw Util.missingProperty("activationCode",
                        "activationCode", reader),
                selections = selections ?: throw Util.missingProperty("selections", "selections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConvertCurrencyResponse?) {
        // A null root value is refused; a caller that wants null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including missingPoints when it is null; whether that null is
        // actually emitted is left to the writer's settings.
        writer.beginObject()
        writer.name("levelName")
        stringAdapter.toJson(writer, value.levelName)
        writer.name("missingPoints")
        nullableIntAdapter.toJson(writer, value.missingPoints)
        writer.name("pointsAmountValue")
        intAdapter.toJson(writer, value.pointsAmountValue)
        writer.name("pointsAmountUnit")
        stringAdapter.toJson(writer, value.pointsAmountUnit)
        writer.name("currencyAmountValue")
        intAdapter.toJson(writer, value.currencyAmountValue)
        writer.name("currencyAmountUnit")
        stringAdapter.toJson(writer, value.currencyAmountUnit)
        writer.name("durationUnit")
        stringAdapter.toJson(writer, value.durationUnit)
        writer.name("durationValue")
        intAdapter.toJson(writer, value.durationValue)
        writer.name("activationCode")
        stringAdapter.toJson(writer, value.activationCode)
        writer.name("selections")
        listOfSelectionResponseAdapter.toJson(writer, value.selections)
        writer.endObject()
    }
}
