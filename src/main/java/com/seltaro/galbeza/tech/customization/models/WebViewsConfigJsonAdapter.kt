/*
 * Converts WebViewsConfig to and from JSON with Moshi, using three delegate adapters obtained from
 * the Moshi instance when the adapter is built: one for nullable strings, one for a list of
 * strings, and one for the nested CustomerContextCookieConfig. fromJson reads keys in any order,
 * leaves missing ones null and skips unknown ones. toJson writes all seven names in a fixed order.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebViewsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebViewsConfig>() {
    /**
     * Each name's position is the index that selectName returns, and the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrlFront", "urlAuthentRedirect",
        "cookieStore", "cookieStoreId", "cookieCustomerContext", "androidUserAgent",
        "tempoShoppingCart")

    /**
     * One adapter is shared by the five String properties; "baseUrlFront" is only the field name
     * passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "baseUrlFront")

    /**
     * Types.newParameterizedType builds the generic type List<String> at runtime, which a plain
     * Class token cannot express.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "cookieStoreId")

    /**
     * Reading and writing the nested object is handed to whatever adapter Moshi resolves for
     * CustomerContextCookieConfig.
     */
    private val nullableCustomerContextCookieConfigAdapter: JsonAdapter<CustomerContextCookieConfig?>
            = moshi.adapter(CustomerContextCookieConfig::class.java, emptySet(), "cookieCustomerContext")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WebViewsConfig").append(')')
    }

    /**
     * Missing keys leave their property null, and a repeated key keeps its last value. For
     * example, {"cookieStoreId":["a"],"x":{}} gives cookieStoreId = ["a"], skips "x", and sets the
     * other six fields to null.
     */
    override fun fromJson(reader: JsonReader): WebViewsConfig {
        var baseUrlFront: String? = null
        var urlAuthentRedirect: String? = null
        var cookieStore: String? = null
        var cookieStoreId: List<String>? = null
        var cookieCustomerContext: CustomerContextCookieConfig? = null
        var androidUserAgent: String? = null
        var tempoShoppingCart: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives an index from 0 to 6 for a known name, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    baseUrlFront = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    urlAuthentRedirect = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    cookieStore = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    cookieStoreId = nullableListOfStringAdapter.fromJson(reader)
                }

                4 -> {
                    cookieCustomerContext = nullableCustomerContextCookieConfigAdapter.fromJson(reader)
                }

                5 -> {
                    androidUserAgent = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    tempoShoppingCart = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Consumes the unknown name and its complete value, whatever its nesting, so
                    // the reader stays in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the closing brace here; the loop above stops only when no keys remain.
        reader.endObject()
        return WebViewsConfig(baseUrlFront, urlAuthentRedirect, cookieStore, cookieStoreId,
            cookieCustomerContext, androidUserAgent, tempoShoppingCart)
    }

    override fun toJson(
        writer: JsonWriter,
        value: WebViewsConfig?
    ) {
        // A null root value is not accepted; use nullSafe() on this adapter to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every name, including those whose values are null; whether null entries are kept
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("baseUrlFront")
        nullableStringAdapter.toJson(writer, value.baseUrlFront)
        writer.name("urlAuthentRedirect")
        nullableStringAdapter.toJson(writer, value.urlAuthentRedirect)
        writer.name("cookieStore")
        nullableStringAdapter.toJson(writer, value.cookieStore)
        writer.name("cookieStoreId")
        nullableListOfStringAdapter.toJson(writer, value.cookieStoreId)
        writer.name("cookieCustomerContext")
        // The nested config is written as a JSON object by its own adapter.
        nullableCustomerContextCookieConfigAdapter.toJson(writer, value.cookieCustomerContext)
        writer.name("androidUserAgent")
        nullableStringAdapter.toJson(writer, value.androidUserAgent)
        writer.name("tempoShoppingCart")
        nullableStringAdapter.toJson(writer, value.tempoShoppingCart)
        writer.endObject()
    }
}
