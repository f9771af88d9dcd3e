/*
 * Converts CustomerContextCookieConfig to and from a JSON object whose four members are all
 * required strings, and one shared String adapter handles every member. fromJson skips unknown
 * names, fails at once on a JSON null, and checks for absent members only after the closing brace.
 * toJson writes the four names in the same order as the options table.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerContextCookieConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerContextCookieConfig>() {
    /**
     * The list positions 0 to 3 are the branch numbers in fromJson, so reordering the list
     * requires reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "mainStoreKey",
            "nearbyStoresKey", "postalCodeKey")

    /**
     * This one non-null String adapter serves all four properties, even though it is labelled
     * "key".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    /**
     * The capacity of 49 is 21 characters for "GeneratedJsonAdapter(", 27 for the type name and 1
     * for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CustomerContextCookieConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerContextCookieConfig {
        var key: String? = null
        var mainStoreKey: String? = null
        var nearbyStoresKey: String? = null
        var postalCodeKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown member's value so that the reader is positioned at the
                    // next name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once through Util.unexpectedNull, while a missing key
                    // fails only after endObject, through Util.missingProperty.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                            reader)
                }
                1 -> {
                    mainStoreKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mainStoreKey", "mainStoreKey", reader)
                }
                2 -> {
                    nearbyStoresKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nearbyStoresKey", "nearbyStoresKey", reader)
                }
                3 -> {
                    postalCodeKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postalCodeKey", "postalCodeKey", reader)
                }
            }
        }
        reader.endObject()
        // For example, an object with only key, mainStoreKey and nearbyStoresKey fails here, with
        // missingProperty reporting postalCodeKey.
        return CustomerContextCookieConfig(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                mainStoreKey = mainStoreKey ?: throw Util.missingProperty("mainStoreKey", "mainStoreKey",
                        reader),
                nearbyStoresKey = nearbyStoresKey ?: throw Util.missingProperty("nearbyStoresKey",
                        "nearbyStoresKey", reader),
                postalCodeKey = postalCodeKey ?: throw Util.missingProperty("postalCodeKey",
                        "postalCodeKey", reader),
        )
    }

    /**
     * A null value throws; nullable writes go through a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CustomerContextCookieConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in the options order, and each value passes through the same
        // String adapter.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("mainStoreKey")
        stringAdapter.toJson(writer, value.mainStoreKey)
        writer.name("nearbyStoresKey")
        stringAdapter.toJson(writer, value.nearbyStoresKey)
        writer.name("postalCodeKey")
        stringAdapter.toJson(writer, value.postalCodeKey)
        writer.endObject()
    }
}
