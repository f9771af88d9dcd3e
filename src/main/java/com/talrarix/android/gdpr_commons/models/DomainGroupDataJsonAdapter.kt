/*
 * Converts DomainGroupData to and from JSON with Moshi. fromJson matches each key against options,
 * keeps each value in a nullable local, and only builds the data class after the whole object is
 * read, throwing if any value was null or absent. toJson writes the three keys in a fixed order.
 * The Groups list is handled by a list adapter that Moshi resolves for GroupData elements.
 */
package com.talrarix.android.gdpr_commons.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ```
 * This file is a JsonAdapter generated from [DomainGroupData].
 * ```
 */
class DomainGroupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainGroupData>() {

    /**
     * selectName returns the index of the matched name here, so this order must match the 0, 1 and
     * 2 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MainText",
        "MainInfoText",
        "Groups")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Builds the List<GroupData> type so Moshi can supply an adapter that decodes each element as
     * GroupData.
     */
    private val groupsAdapter: JsonAdapter<List<GroupData>> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupData::class.java), emptySet(), "groups")

    override fun fromJson(reader: JsonReader): DomainGroupData {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var groups: List<GroupData>? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title", "MainText", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "MainInfoText", reader)
                // An explicit JSON null throws unexpectedNull here, while a key that never appears
                // is caught later by missingProperty.
                2 -> groups = groupsAdapter.fromJson(reader) ?: throw unexpectedNull("groups", "Groups", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A result of -1 means no name matched; skipping both the name and its value
                    // keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DomainGroupData(
            title = title ?: throw missingProperty("title", "MainText", reader),
            description = description ?: throw missingProperty(
                "description", "MainInfoText", reader),
            groups = groups ?: throw missingProperty("groups", "Groups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DomainGroupData?) {
        // A null value is rejected; callers that need nulls must use the nullSafe wrapper the
        // message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MainText")
        stringAdapter.toJson(writer, value.title)
        writer.name("MainInfoText")
        stringAdapter.toJson(writer, value.description)
        writer.name("Groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(" (21) plus "DomainGroupData" (15) plus ")"
     * (1).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DomainGroupData").append(')')
    }
}
