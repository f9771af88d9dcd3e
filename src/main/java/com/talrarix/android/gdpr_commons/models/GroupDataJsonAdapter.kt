/*
 * Reads and writes one GroupData as a JSON object with five keys: OptanonGroupId, GroupName,
 * GroupDescription, Status and FirstPartyCookies. Nested values go through Moshi adapters that the
 * constructor looks up once. One String adapter serves the three text keys, and status and the
 * cookie list each have their own. fromJson matches keys by their position in a fixed options
 * table, and all five properties are required when reading and always written when writing.
 */
package com.talrarix.android.gdpr_commons.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.talrarix.android.gdpr_commons.manager.GdprCategoryStatus

/**
 * ```
 * This file is a JsonAdapter generated from [GroupData].
 * ```
 */
class GroupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupData>() {

    /**
     * Order matters here: the when-branches 0 to 4 in fromJson rely on these positions, so
     * inserting or reordering a name changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OptanonGroupId",
        "GroupName",
        "GroupDescription",
        "Status",
        "FirstPartyCookies")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupId")

    private val gdprCategoryStatusAdapter: JsonAdapter<GdprCategoryStatus> =
        moshi.adapter(GdprCategoryStatus::class.java, emptySet(), "status")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves a List adapter
     * that reads each element as a FirstPartyCookie.
     */
    private val listOfFirstPartyCookieAdapter: JsonAdapter<List<FirstPartyCookie>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FirstPartyCookie::class.java), emptySet(),
            "firstPartyCookie")

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value. A key that is present with JSON null fails at once through unexpectedNull. A key that
     * never appears fails through missingProperty once the object has ended.
     */
    override fun fromJson(reader: JsonReader): GroupData {
        var groupId: String? = null
        var title: String? = null
        var description: String? = null
        var status: GdprCategoryStatus? = null
        var firstPartyCookie: List<FirstPartyCookie>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupId",
                    "OptanonGroupId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "GroupName",
                    reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                    "GroupDescription", reader)
                3 -> status = gdprCategoryStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "Status", reader)
                4 -> firstPartyCookie = listOfFirstPartyCookieAdapter.fromJson(reader)
                    ?: throw unexpectedNull("firstPartyCookie", "FirstPartyCookies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only OptanonGroupId, GroupName, GroupDescription and Status ends
        // the loop with firstPartyCookie still null, so construction throws missingProperty naming
        // FirstPartyCookies.
        return GroupData(
            groupId = groupId ?: throw missingProperty("groupId", "OptanonGroupId", reader),
            title = title ?: throw missingProperty("title", "GroupName", reader),
            description = description ?: throw missingProperty("description", "GroupDescription", reader),
            status = status ?: throw missingProperty("status", "Status", reader),
            firstPartyCookie = firstPartyCookie ?: throw missingProperty("firstPartyCookie",
                "FirstPartyCookies", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, and the five keys are always
     * written in this fixed order, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, value_: GroupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OptanonGroupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("GroupName")
        stringAdapter.toJson(writer, value_.title)
        writer.name("GroupDescription")
        stringAdapter.toJson(writer, value_.description)
        writer.name("Status")
        gdprCategoryStatusAdapter.toJson(writer, value_.status)
        writer.name("FirstPartyCookies")
        listOfFirstPartyCookieAdapter.toJson(writer, value_.firstPartyCookie)
        writer.endObject()
    }

    /**
     * The initial capacity of 31 is the exact length of the built text: 21 characters of prefix, 9
     * for GroupData and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GroupData").append(')')
    }
}
