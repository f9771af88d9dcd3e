/*
 * Converts JSON objects to and from CompletionResponse values for Moshi. fromJson reads the
 * object's keys once and matches each one against options by index. It decodes each value with the
 * adapter for its type and keeps it in a nullable local, and builds the result only after
 * endObject, so key order in the JSON does not matter. toJson writes the five keys in a fixed
 * order through the same adapters. Each element of the nested list goes through the Moshi adapter
 * for MissingItemResponse.
 */
package com.seltaro.galbeza.user.model.completion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * GENERATED CODE - Do not modify by hand
 * */
public class CompletionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletionResponse>() {
    /**
     * The positions here are the branch numbers in fromJson, from title at 0 to missingDataItems
     * at 4, so reordering this list without renumbering the branches would send values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "status",
            "description", "completionPercentage", "missingDataItems")

    /**
     * One String adapter serves title, status and description alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "completionPercentage")

    private val listOfMissingItemResponseAdapter: JsonAdapter<List<MissingItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MissingItemResponse::class.java),
            emptySet(), "missingDataItems")

    /**
     * The capacity 40 is the exact length: 21 characters of prefix, 18 for the class name and one
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CompletionResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CompletionResponse? {
        var title: String? = null
        var status: String? = null
        var description: String? = null
        var completionPercentage: Int? = null
        var missingDataItems: List<MissingItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, separately from an absent key, which
                    // is caught only when the object is built.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                3 -> {
                    // Reading through the primitive int adapter means a fractional value such as
                    // 12.5 fails to read instead of being truncated.
                    completionPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionPercentage",
                            "completionPercentage", reader)
                }
                4 -> {
                    missingDataItems = listOfMissingItemResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("missingDataItems", "missingDataItems", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and triggers missingProperty, and a
        // repeated key keeps the last value read because each branch simply reassigns.
        return CompletionResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                reader),
                completionPercentage = completionPercentage ?: throw Util.missingProperty("completionPercentage",
                "completionPercentage", reader),
                missingDataItems = missingDataItems ?: throw Util.missingProperty("missingDataItems",
                "missingDataItems", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CompletionResponse?) {
        // Nullable values must go through a nullSafe wrapper, because this adapter always writes
        // an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("completionPercentage")
        intAdapter.toJson(writer, value_.completionPercentage)
        writer.name("missingDataItems")
        listOfMissingItemResponseAdapter.toJson(writer, value_.missingDataItems)
        writer.endObject()
    }
}
