/*
 * Converts ParametrizedListResponse to and from JSON with Moshi. command and sourceFieldId are
 * required: an explicit null throws while the key is read, and an absent key throws after
 * endObject. defaultLabel is optional, and reading it clears mask bit 1. The mask decides between
 * the plain constructor and a cached reflective defaults constructor. toJson writes command,
 * defaultLabel and sourceFieldId in that order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ParametrizedListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParametrizedListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "command",
        "defaultLabel",
        "sourceFieldId"
    )

    /**
     * Shared by command and sourceFieldId; their non-null rule comes from the throws in fromJson,
     * not from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "command"
    )

    /**
     * Used only for defaultLabel, whose value may be null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "defaultLabel"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(ParametrizedListResponse)"

    override fun fromJson(reader: JsonReader): ParametrizedListResponse {
        reader.beginObject()

        var command: String? = null
        var defaultLabel: String? = null
        var sourceFieldId: String? = null
        // Starts with all bits set; only the defaultLabel branch clears a bit (bit 1), because it
        // is the only parameter with a default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Rejects an explicit null at once, pointing the reader position at the bad value.
                0 -> command = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("command", "command", reader)

                1 -> {
                    defaultLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> sourceFieldId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceFieldId", "sourceFieldId", reader)
            }
        }

        reader.endObject()

        // Example: {"command":"a","sourceFieldId":"b"} leaves mask at -1, so the reflective path
        // runs and defaultLabel takes its default; adding "defaultLabel":null makes mask
        // 0xfffffffd and passes null directly.
        if (mask == 0xfffffffd.toInt()) {
            return ParametrizedListResponse(
                command = command
                    ?: throw Util.missingProperty("command", "command", reader),
                defaultLabel = defaultLabel,
                sourceFieldId = sourceFieldId
                    ?: throw Util.missingProperty("sourceFieldId", "sourceFieldId", reader)
            )
        } else {
            // The parameter types list the three String properties, then the int mask and the
            // marker type, matching the reflective defaults constructor.
            val localConstructor: Constructor<ParametrizedListResponse> =
                this.constructorRef ?: ParametrizedListResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Required values are still checked here, so a missing command or sourceFieldId throws
            // before the constructor is called.
            return localConstructor.newInstance(
                command
                    ?: throw Util.missingProperty("command", "command", reader),
                defaultLabel,
                sourceFieldId
                    ?: throw Util.missingProperty("sourceFieldId", "sourceFieldId", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParametrizedListResponse?) {
        // Null is rejected rather than written; callers that need null support must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("command")
        stringAdapter.toJson(writer, value_.command)
        writer.name("defaultLabel")
        nullableStringAdapter.toJson(writer, value_.defaultLabel)
        writer.name("sourceFieldId")
        stringAdapter.toJson(writer, value_.sourceFieldId)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ParametrizedListResponse>? = null
}
