/*
 * Converts MissingItemResponse to and from JSON for Moshi. fromJson reads the object once and maps
 * each key to a branch by its position in options. It decodes the value through a type-specific
 * adapter into a nullable local and builds the result only after endObject, so all five keys must
 * appear and none may be null. missingDatas is decoded through the Moshi adapter for a list of
 * MissingDataResponse, and action through the adapter Moshi supplies for ActionResponse. toJson
 * writes the same five keys in a fixed order.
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
public class MissingItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissingItemResponse>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, with title at 0 and buttonLabel at
     * 4, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "missingDatas", "action", "buttonLabel")

    /**
     * Shared by title, description and buttonLabel.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter; an empty
     * JSON array is accepted and yields an empty list.
     */
    private val listOfMissingDataResponseAdapter: JsonAdapter<List<MissingDataResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MissingDataResponse::class.java),
            emptySet(), "missingDatas")

    private val actionResponseAdapter: JsonAdapter<ActionResponse> = moshi.adapter(ActionResponse::class.java,
            emptySet(), "action")

    /**
     * 41 characters: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MissingItemResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MissingItemResponse? {
        var title: String? = null
        var description: String? = null
        var missingDatas: List<MissingDataResponse>? = null
        var action: ActionResponse? = null
        var buttonLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                2 -> {
                    // The whole array is consumed by this one call before the loop checks hasNext
                    // again.
                    missingDatas = listOfMissingDataResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("missingDatas", "missingDatas", reader)
                }
                3 -> {
                    action = actionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                }
                4 -> {
                    buttonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel",
                            "buttonLabel", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an item whose JSON lacks buttonLabel has its other four fields read, then
        // missingProperty throws here for buttonLabel; a key that appears twice keeps its last
        // value.
        return MissingItemResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                reader),
                missingDatas = missingDatas ?: throw Util.missingProperty("missingDatas", "missingDatas",
                reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                buttonLabel = buttonLabel ?: throw Util.missingProperty("buttonLabel", "buttonLabel",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MissingItemResponse?) {
        // Writing null needs a nullSafe wrapper; without one, this throws before any output is
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("missingDatas")
        listOfMissingDataResponseAdapter.toJson(writer, value_.missingDatas)
        writer.name("action")
        // action is written by its own adapter, so its nested JSON form is whatever that adapter
        // produces.
        actionResponseAdapter.toJson(writer, value_.action)
        writer.name("buttonLabel")
        stringAdapter.toJson(writer, value_.buttonLabel)
        writer.endObject()
    }
}
