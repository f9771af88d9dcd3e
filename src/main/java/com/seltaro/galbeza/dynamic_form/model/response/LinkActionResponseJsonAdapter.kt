/*
 * Reads and writes LinkActionResponse JSON through Moshi, with target and type required as
 * non-null strings and analytics optional. fromJson collects the three keys into locals. It calls
 * the primary constructor when analytics was present, and otherwise the reflected synthetic
 * defaults constructor cached in constructorRef. toJson emits all three keys in declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("KotlinConstantConditions")
internal class LinkActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkActionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("target", "type", "analytics")

    /**
     * A single non-null String adapter serves both target and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "target")

    private val nullableButtonAnalyticsResponseAdapter:
            JsonAdapter<ButtonAnalyticsResponse?> = moshi.adapter(ButtonAnalyticsResponse::class.java,
            emptySet(), "analytics")

    @Volatile
    private var constructorRef: Constructor<LinkActionResponse>? = null

    /**
     * The capacity of 40 is exactly the length of the label built here.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LinkActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LinkActionResponse {
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        var target: String? = null
        var type: String? = null
        var analytics: ButtonAnalyticsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order. A JSON null for target or type throws at once, and
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                        "target", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                // analytics, at index 2, is the only parameter with a default, so it alone clears
                // a mask bit.
                2 -> {
                    analytics = nullableButtonAnalyticsResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared. If analytics is absent, the mask stays -1, the
        // comparison fails and the defaults constructor supplies null for it.
        if (mask == 0xfffffffb.toInt()) {
            // Every defaulted parameter was read, so the constructor can be called directly.
            return LinkActionResponse(
                target = target ?: throw Util.missingProperty("target", "target", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                analytics = analytics
            )
        } else {
            // Use the synthetic defaults constructor so missing values get their defaults.
            val localConstructor: Constructor<LinkActionResponse> = this.constructorRef
                    ?: LinkActionResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, ButtonAnalyticsResponse::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // A missing target or type throws missingProperty before the reflective call. A mask
            // with bit 2 still set makes the constructor use the default for analytics, and the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                target ?: throw Util.missingProperty("target", "target", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                analytics,
                mask,
                null
            )
        }
    }

    /**
     * Null input throws instead of being written as JSON null; wrapping this adapter with
     * nullSafe() is what allows nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LinkActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("analytics")
        nullableButtonAnalyticsResponseAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }
}
