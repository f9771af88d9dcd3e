/*
 * Converts TypePasswordResponse to and from JSON objects with Moshi. fromJson reads names in any
 * order through the options table and hands ints and nullable strings to delegate adapters built
 * once in the constructor. It records in a bit mask which optional messages appeared, and that
 * mask picks between the plain constructor and the cached reflective one. toJson writes all six
 * properties in declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypePasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypePasswordResponse>() {
    /**
     * Each name's index here is the case number that selectName returns in fromJson, so reordering
     * this list requires renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxLength",
            "minLength", "minLengthMessage", "requiresLowercaseMessage",
            "requiresNumberMessage", "requiresUppercaseMessage")

    /**
     * Shared by both length fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxLength")

    /**
     * Shared by all four message fields; a JSON null comes back as null and is stored as such.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "minLengthMessage")

    @Volatile
    private var constructorRef: Constructor<TypePasswordResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TypePasswordResponse").append(')')
    }

    /**
     * A required length that is absent from the object causes missingProperty, and a JSON null for
     * either length causes unexpectedNull; unknown names are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): TypePasswordResponse {
        var maxLength: Int? = null
        var minLength: Int? = null
        var minLengthMessage: String? = null
        var requiresLowercaseMessage: String? = null
        var requiresNumberMessage: String? = null
        var requiresUppercaseMessage: String? = null
        // Every bit starts set, meaning "use default"; reading an optional field clears the bit at
        // that parameter's position (bits 2 to 5), while bits 0 and 1 for the required lengths
        // stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
                            "maxLength", reader)
                }
                1 -> {
                    minLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLength",
                            "minLength", reader)
                }
                2 -> {
                    minLengthMessage = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through rather than defaulted.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x00000004)
                }
                3 -> {
                    requiresLowercaseMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x00000008)
                }
                4 -> {
                    requiresNumberMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x00000010)
                }
                5 -> {
                    requiresUppercaseMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x00000020)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 is all bits set except 2 to 5, meaning all four messages were present. For
        // example, an object with only minLengthMessage leaves mask0 as 0xFFFFFFFB, which misses
        // this branch and goes through the reflective constructor.
        if (mask0 == 0xFFFFFFC3.toInt()) {
            return TypePasswordResponse(
                maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
                minLength = minLength ?: throw Util.missingProperty("minLength", "minLength", reader),
                minLengthMessage = minLengthMessage,
                requiresLowercaseMessage = requiresLowercaseMessage,
                requiresNumberMessage = requiresNumberMessage,
                requiresUppercaseMessage = requiresUppercaseMessage
            )
        } else {
            // Some optional fields were absent: let the synthetic constructor apply their defaults.
            val localConstructor = constructorRef
                ?: TypePasswordResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it }
            // Arguments follow the parameter order, then the mask telling the constructor which
            // defaults to apply, then null for the marker slot.
            return localConstructor.newInstance(
                maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
                minLength ?: throw Util.missingProperty("minLength", "minLength", reader),
                minLengthMessage,
                requiresLowercaseMessage,
                requiresNumberMessage,
                requiresUppercaseMessage,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected, so callers that need them must wrap this adapter with nullSafe;
     * fields are written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: TypePasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxLength")
        intAdapter.toJson(writer, value.maxLength)
        writer.name("minLength")
        intAdapter.toJson(writer, value.minLength)
        writer.name("minLengthMessage")
        nullableStringAdapter.toJson(writer, value.minLengthMessage)
        writer.name("requiresLowercaseMessage")
        nullableStringAdapter.toJson(writer, value.requiresLowercaseMessage)
        writer.name("requiresNumberMessage")
        nullableStringAdapter.toJson(writer, value.requiresNumberMessage)
        writer.name("requiresUppercaseMessage")
        nullableStringAdapter.toJson(writer, value.requiresUppercaseMessage)
        writer.endObject()
    }
}
