/*
 * Converts TypePhoneResponse to and from JSON objects with Moshi. fromJson matches names through
 * the options table, requires format, and uses a bit mask to track whether prefix appeared. The
 * mask chooses between calling the constructor directly and calling the cached reflective
 * constructor that applies the default. toJson writes both properties.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypePhoneResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypePhoneResponse>() {
    /**
     * The positions here are the case numbers 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format", "prefix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "format")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    @Volatile
    private var constructorRef: Constructor<TypePhoneResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TypePhoneResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TypePhoneResponse {
        var format: String? = null
        var prefix: String? = null
        // All bits start set; reading prefix clears bit 1 (0x2), its parameter position, whether
        // its value is a string or JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for format fails here, while an absent format fails later
                    // through missingProperty.
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                            "format", reader)
                }
                1 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x00000002)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD equals -1 with bit 1 cleared, meaning prefix was present and no default is
        // needed. Otherwise mask0 stays -1 and is passed on so the constructor supplies null for
        // prefix.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return TypePhoneResponse(
                format = format ?: throw Util.missingProperty("format", "format", reader),
                prefix = prefix
            )
        } else {
            // The optional prefix was absent: let the synthetic constructor apply its default.
            val localConstructor = constructorRef
                ?: TypePhoneResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                            constructorRef = it }
            return localConstructor.newInstance(
                format ?: throw Util.missingProperty("format", "format", reader),
                prefix,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects null values; both names are written, with prefix going through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: TypePhoneResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.endObject()
    }
}
