/*
 * Converts TypeYesNoResponse to and from JSON objects with Moshi, handing each property to a
 * per-type adapter obtained once at construction. fromJson reads names in any order, skips unknown
 * ones, and records in a bit mask which of the properties that have defaults appeared. It then
 * builds the result through the primary constructor, or, when some were absent, through a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes the five properties
 * in a fixed order. Only mode is required, and both its absence and an explicit null fail the
 * read.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [TypeYesNoResponse].
 */
class TypeYesNoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TypeYesNoResponse>() {
    /**
     * Cached defaults constructor, looked up on first use only; two concurrent first reads may
     * both perform the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TypeYesNoResponse>? = null

    /**
     * Index order here matches the when branches in fromJson, from 0 for disabled to 4 for
     * separator.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disabled", "format",
        "mode", "onInteractActions", "separator")

    /**
     * Shared by disabled and separator, which have the same nullable Boolean type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mode")

    private val nullableListOfActionResponseAdapter: JsonAdapter<List<ActionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ActionResponse::class.java), emptySet(), "onInteractActions")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("TypeYesNoResponse").append(')') }

    override fun fromJson(reader: JsonReader): TypeYesNoResponse {
        var disabled: Boolean? = null
        var format: String? = null
        var mode: String? = null
        var onInteractActions: List<ActionResponse>? = null
        var separator: Boolean? = null
        // One bit per property with a default value; cleared when the property is present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // An explicit JSON null for mode throws at once; mode clears no mask bit because
                // it has no default value.
                2 -> mode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mode", "mode", reader)
                3 -> {
                    onInteractActions = nullableListOfActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    separator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown names are consumed together with their values so the loop stays
                    // positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: use the primary constructor.
        if (mask0 == -28) {
            // Reached when mask0 equals -28, which is -1 with bits 0x1, 0x2, 0x8 and 0x10 cleared,
            // meaning all four defaulted properties appeared; the mode bit 0x4 stays set.
            return TypeYesNoResponse(
                disabled = disabled,
                format = format,
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                onInteractActions = onInteractActions,
                separator = separator
            )
        }
        // Fallback when some defaulted property was absent; for example, input holding only mode
        // and disabled leaves mask0 at -2, and the set bits 0x2, 0x8 and 0x10 make the constructor
        // use the declared null defaults for format, onInteractActions and separator.
        val localConstructor: Constructor<TypeYesNoResponse> = this.constructorRef
            ?: TypeYesNoResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with defaults, and the final null
        // fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(
            disabled,
            format,
            mode ?: throw Util.missingProperty("mode", "mode", reader),
            onInteractActions,
            separator,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TypeYesNoResponse?) {
        // Null values must be handled by a nullSafe wrapper, not by this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value.disabled)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value.format)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("onInteractActions")
        nullableListOfActionResponseAdapter.toJson(writer, value.onInteractActions)
        writer.name("separator")
        nullableBooleanAdapter.toJson(writer, value.separator)
        writer.endObject()
    }
}
