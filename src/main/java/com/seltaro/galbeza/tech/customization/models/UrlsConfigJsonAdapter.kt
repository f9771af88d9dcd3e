/*
 * Reads and writes UrlsConfig as a flat JSON object of eight optional string properties with
 * Moshi. fromJson walks the object key by key and fills local variables, leaving any missing key
 * null. toJson writes all eight names in a fixed order. Both methods share one String adapter,
 * which the Moshi instance supplies when the adapter is built.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UrlsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlsConfig>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessibility",
        "cgu", "cookiePolicy", "storeServices", "homeCatalog", "reviewModerationTerm",
        "giftCard", "nfcElectronicLabelsBaseUrl")

    /**
     * One nullable String adapter serves all eight properties; "accessibility" is only the field
     * name passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessibility")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UrlsConfig").append(')')
    }

    /**
     * Each key not present in the JSON stays null, and a key that appears twice keeps its last
     * value. For example, {"cgu":"x","extra":1} gives cgu = "x", skips "extra", and sets every
     * other field to null.
     */
    override fun fromJson(reader: JsonReader): UrlsConfig {
        var accessibility: String? = null
        var cgu: String? = null
        var cookiePolicy: String? = null
        var storeServices: String? = null
        var homeCatalog: String? = null
        var reviewModerationTerm: String? = null
        var giftCard: String? = null
        var nfcElectronicLabelsBaseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    accessibility = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    cgu = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    cookiePolicy = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    storeServices = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    homeCatalog = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    reviewModerationTerm = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    giftCard = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    nfcElectronicLabelsBaseUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key and its whole value, even a nested object or array, are
                    // consumed, so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and follow the constructor's declaration order.
        return UrlsConfig(accessibility, cgu, cookiePolicy, storeServices, homeCatalog,
            reviewModerationTerm, giftCard, nfcElectronicLabelsBaseUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value: UrlsConfig?
    ) {
        // This adapter does not accept a null root value; callers must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property even when its value is null; whether a null entry
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accessibility")
        nullableStringAdapter.toJson(writer, value.accessibility)
        writer.name("cgu")
        nullableStringAdapter.toJson(writer, value.cgu)
        writer.name("cookiePolicy")
        nullableStringAdapter.toJson(writer, value.cookiePolicy)
        writer.name("storeServices")
        nullableStringAdapter.toJson(writer, value.storeServices)
        writer.name("homeCatalog")
        nullableStringAdapter.toJson(writer, value.homeCatalog)
        writer.name("reviewModerationTerm")
        nullableStringAdapter.toJson(writer, value.reviewModerationTerm)
        writer.name("giftCard")
        nullableStringAdapter.toJson(writer, value.giftCard)
        writer.name("nfcElectronicLabelsBaseUrl")
        nullableStringAdapter.toJson(writer, value.nfcElectronicLabelsBaseUrl)
        writer.endObject()
    }
}
