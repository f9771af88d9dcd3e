/*
 * Reads and writes TypeOptionsResponse as a JSON object, with each of the four keys handled by a
 * nested adapter that Moshi supplies when this adapter is built. fromJson reads the object in one
 * pass and keeps a bit mask of which defaulted properties appeared. That mask decides between the
 * primary constructor and the reflective defaults constructor. toJson always writes all four keys
 * in one fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TypeOptionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeOptionsResponse>() {

    /**
     * selectName returns indexes in this order, so 0 to 3 must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("canSelectMultiple", "items", "mode", "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "canSelectMultiple",
        )

    private val nullableListOfOptionItemResponseAdapter: JsonAdapter<List<OptionItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OptionItemResponse::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * The type is non-null, so fromJson rejects a JSON null for mode instead of storing it.
     */
    private val optionsModeResponseAdapter: JsonAdapter<OptionsModeResponse> =
        moshi.adapter(
            OptionsModeResponse::class.java,
            emptySet(),
            "mode",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    @Volatile
    private var constructorRef: Constructor<TypeOptionsResponse>? = null

    /**
     * The capacity of 41 is the exact output length: 21 for the prefix, 19 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("TypeOptionsResponse")
            append(')')
        }

    /**
     * A missing key leaves its local null. A repeated key overwrites the earlier value, because
     * each branch just reassigns.
     */
    override fun fromJson(reader: JsonReader): TypeOptionsResponse {
        var canSelectMultiple: Boolean? = null
        var items: List<OptionItemResponse>? = null
        var mode: OptionsModeResponse? = null
        var title: String? = null
        // All bits start set. Reading canSelectMultiple clears bit 0 and reading title clears bit
        // 3. No branch clears bits 1 or 2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value is skipped along with the unknown name, so the loop stays lined up
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed through rather
                    // than the default.
                    canSelectMultiple = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> items = nullableListOfOptionItemResponseAdapter.fromJson(reader)
                2 -> {
                    // If mode is present but null, it fails here with unexpectedNull. If mode is
                    // absent, missingProperty reports it after the object ends.
                    mode = optionsModeResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("mode", "mode", reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // Both defaulted properties were read: the primary constructor suffices.
        return if (mask0 == -10) {
            // Worked value: -1 with bit 0 cleared is -2, and clearing bit 3 as well gives -10. So
            // this branch runs only when both were read.
            TypeOptionsResponse(
                canSelectMultiple = canSelectMultiple,
                items = items,
                mode = mode ?: throw missingProperty("mode", "mode", reader),
                title = title,
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing values.
            val localConstructor: Constructor<TypeOptionsResponse> =
                constructorRef ?: TypeOptionsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    List::class.java,
                    OptionsModeResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask is passed as the int argument, and a still-set bit 0 or 3 makes that
            // property take its default. The trailing null fills the marker parameter. Example:
            // JSON holding only mode and title gives a mask of -9, so canSelectMultiple gets its
            // default.
            localConstructor.newInstance(
                canSelectMultiple,
                items,
                mode ?: throw missingProperty("mode", "mode", reader),
                title,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TypeOptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("canSelectMultiple")
        nullableBooleanAdapter.toJson(writer, value_.canSelectMultiple)
        writer.name("items")
        nullableListOfOptionItemResponseAdapter.toJson(writer, value_.items)
        writer.name("mode")
        optionsModeResponseAdapter.toJson(writer, value_.mode)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
