/*
 * Converts OptionsModeResponse to and from JSON with Moshi. fromJson clears one mask bit per key
 * it reads: bit 0 for column, bit 1 for staticList and bit 2 for nativePicker. Unknown keys are
 * skipped. If all three keys appeared, the plain constructor runs; otherwise a cached reflective
 * defaults constructor takes the mask so that absent properties get their defaults. toJson always
 * writes all three keys in declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OptionsModeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsModeResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("column", "staticList", "nativePicker")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "column"
        )

    private val nullableNativePickerResponseAdapter: JsonAdapter<NativePickerResponse?> =
        moshi.adapter(
            NativePickerResponse::class.java,
            emptySet(),
            "nativePicker"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(OptionsModeResponse)"

    override fun fromJson(reader: JsonReader): OptionsModeResponse {
        reader.beginObject()

        var column: Boolean? = null
        var staticList: Boolean? = null
        var nativePicker: NativePickerResponse? = null
        // -1 means every property still needs its default; reading a key, even one with a null
        // value, clears that key's bit.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    column = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    staticList = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    nativePicker = nullableNativePickerResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Example: with all three keys present, -1 & 0xfffffffe & 0xfffffffd & 0xfffffffb gives
        // 0xfffffff8, so the plain constructor runs; with only column present the mask is
        // 0xfffffffe, and staticList and nativePicker take their defaults.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return OptionsModeResponse(
                column = column,
                staticList = staticList,
                nativePicker = nativePicker
            )
        } else {
            // The parameter types mirror the three properties, then the int mask and the marker
            // type; the result is stored in constructorRef after the first lookup.
            val localConstructor =
                this.constructorRef
                    ?: OptionsModeResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        NativePickerResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // Every default in OptionsModeResponse is null, and an absent key also leaves its
            // local null, so both branches build equal objects and differ only in how they build
            // them.
            return localConstructor.newInstance(
                column,
                staticList,
                nativePicker,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionsModeResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("column")
        nullableBooleanAdapter.toJson(writer, value_.column)

        writer.name("staticList")
        nullableBooleanAdapter.toJson(writer, value_.staticList)

        writer.name("nativePicker")
        nullableNativePickerResponseAdapter.toJson(writer, value_.nativePicker)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<OptionsModeResponse>? = null
}
