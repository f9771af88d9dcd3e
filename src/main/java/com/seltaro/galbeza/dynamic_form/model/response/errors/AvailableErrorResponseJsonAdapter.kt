/*
 * Converts AvailableErrorResponse to and from JSON with one optional key, badFormat, whose value
 * goes through the nested BadFormatResponse adapter. fromJson records in the bitmask mask0 whether
 * the key appeared. It then calls the primary constructor, or, when the key was absent, Kotlin's
 * default-arguments constructor so that the declared default applies. That constructor is found by
 * reflection once and cached in constructorRef.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AvailableErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("badFormat")

    private val nullableBadFormatResponseAdapter: JsonAdapter<BadFormatResponse?> =
        moshi.adapter(
            BadFormatResponse::class.java, emptySet(),
            "badFormat"
        )

    /**
     * Volatile publishes the cached constructor to other threads; a race at worst repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableErrorResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AvailableErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableErrorResponse {
        reader.beginObject()
        var badFormat: BadFormatResponse? = null
        // All bits start set; a set bit tells the default-arguments constructor to use that
        // parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badFormat = nullableBadFormatResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with badFormat present, even as null, mask0 is -1 and 0xfffffffe, which is -2,
        // so the direct constructor runs. With the key absent, mask0 stays -1 and the else branch
        // runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return AvailableErrorResponse(
                badFormat = if (badFormat != null) badFormat else null,
            )
        } else {
            // Fall back to the synthetic default-arguments constructor
            var localConstructor: Constructor<AvailableErrorResponse>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = AvailableErrorResponse::class.java.getDeclaredConstructor(BadFormatResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                if (badFormat != null) badFormat else null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvailableErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badFormat")
        nullableBadFormatResponseAdapter.toJson(writer, value_.badFormat)
        writer.endObject()
    }
}
