/*
 * Converts SocialConnectorsConfig to and from JSON, where both globalEnabled and
 * availableConnectors are required and non-null. Reading collects each value into a nullable local
 * and fails at once on a JSON null. After the object closes, it fails if either member never
 * appeared. Writing emits both members in order.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialConnectorsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialConnectorsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("globalEnabled", "availableConnectors")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "globalEnabled")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi resolves an adapter with
     * String elements rather than a raw list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "availableConnectors")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SocialConnectorsConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialConnectorsConfig {
        reader.beginObject()

        var globalEnabled: Boolean? = null
        var availableConnectors: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here through Util.unexpectedNull instead of leaving the local
                // null, which would later be reported as a missing member.
                0 -> globalEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("globalEnabled", "globalEnabled", reader)
                1 -> availableConnectors = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableConnectors", "availableConnectors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A null local at this point means the name was absent; for example,
        // {"globalEnabled":true} throws missingProperty for availableConnectors.
        return SocialConnectorsConfig(
            globalEnabled = globalEnabled ?: throw Util.missingProperty("globalEnabled", "globalEnabled", reader),
            availableConnectors = availableConnectors ?: throw Util.missingProperty("availableConnectors", "availableConnectors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialConnectorsConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("globalEnabled")
        // Neither member can be null, so both are always written.
        booleanAdapter.toJson(writer, value_.globalEnabled)
        writer.name("availableConnectors")
        listOfStringAdapter.toJson(writer, value_.availableConnectors)
        writer.endObject()
    }
}
