/*
 * Converts OptionItemResponse to and from JSON with Moshi. fromJson reads keys in any order into
 * locals and records in a bit mask whether image was seen. If image was seen it calls the plain
 * constructor. Otherwise it calls a reflective defaults constructor, cached in constructorRef, and
 * passes it the mask. toJson writes id, image and label in that fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OptionItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionItemResponse>() {
    /**
     * The index order drives the when branches below: 0 is id, 1 is image and 2 is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableOptionItemImageResponseAdapter: JsonAdapter<OptionItemImageResponse?> =
        moshi.adapter(OptionItemImageResponse::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(OptionItemResponse)"

    override fun fromJson(reader: JsonReader): OptionItemResponse {
        reader.beginObject()

        var id: String? = null
        var image: OptionItemImageResponse? = null
        var label: String? = null
        // All bits start set; reading image clears bit 1, even when its JSON value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored; a repeated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for id fails here at once, while an absent id fails only
                // after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    image = nullableOptionItemImageResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
            }
        }
        reader.endObject()
        // Example: with image present, mask becomes 0xfffffffd and the plain constructor runs;
        // with image absent, mask stays -1 and the reflective branch is taken.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return OptionItemResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image,
                label = label ?: throw Util.missingProperty("label", "label", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<OptionItemResponse> =
                this.constructorRef ?: OptionItemResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    OptionItemImageResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                image,
                label ?: throw Util.missingProperty("label", "label", reader),
                mask,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableOptionItemImageResponseAdapter.toJson(writer, value_.image)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<OptionItemResponse>? = null
}
