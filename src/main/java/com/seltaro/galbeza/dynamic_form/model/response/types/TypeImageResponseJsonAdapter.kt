/*
 * Converts TypeImageResponse to and from a JSON object with the keys aspectRatio, location,
 * margins and target, handing each value to a Moshi adapter fetched at construction. While
 * reading, a bit mask records which of the two nullable fields appeared. If both did, the primary
 * constructor runs directly; otherwise a cached reflective constructor takes the mask and fills in
 * defaults. Writing emits all four keys in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [TypeImageResponse].
 */
class TypeImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TypeImageResponse>() {
    private val options = JsonReader.Options.of(
        "aspectRatio",
        "location",
        "margins",
        "target"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "aspectRatio")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "location")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "margins")

    /**
     * Caches the reflective constructor. Concurrent first calls may each do the lookup, and
     * whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TypeImageResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TypeImageResponse" + ")"

    override fun fromJson(reader: JsonReader): TypeImageResponse? {
        var aspectRatio: Float? = null
        var location: String? = null
        var margins: Boolean? = null
        var target: String? = null
        // Starts with every bit set. Reading aspectRatio clears bit 0 and reading margins clears
        // bit 2, even when their value is JSON null.
        var setMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    aspectRatio = nullableFloatAdapter.fromJson(reader)
                    setMask = setMask and 1.inv()
                }
                // A JSON null for location or target fails here with unexpectedNull, whereas an
                // absent key is only reported later by missingProperty.
                1 -> location = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                2 -> {
                    margins = nullableBooleanAdapter.fromJson(reader)
                    setMask = setMask and 4.inv()
                }
                3 -> target = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("target", "target", reader)
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // Si todos los opcionales fueron provistos
        if (setMask == -6) {
            // -1 with bits 0 and 2 cleared is -1 - 1 - 4 = -6, so this path runs only when both
            // the aspectRatio and margins keys were seen.
            return TypeImageResponse(
                aspectRatio = aspectRatio,
                location = location ?: throw Util.missingProperty("location", "location", reader),
                margins = margins,
                target = target ?: throw Util.missingProperty("target", "target", reader)
            )
        }

        // Fallback al constructor Kotlin si faltan valores opcionales
        return localNewInstance(reader, aspectRatio, location, margins, target, setMask)
    }

    /**
     * Crea la instancia mediante el constructor sintético con la máscara de valores por defecto.
     */
    @Suppress("UNCHECKED_CAST")
    private fun localNewInstance(
        reader: JsonReader,
        aspectRatio: Float?,
        location: String?,
        margins: Boolean?,
        target: String?,
        setMask: Int
    ): TypeImageResponse {
        // Matches Kotlin's synthetic defaults constructor: the four properties, then the int mask,
        // then the marker. A parameter that has a default and whose bit stays set receives that
        // default.
        val constructor = constructorRef ?: TypeImageResponse::class.java.getDeclaredConstructor(
            Float::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter. For example, if only margins was absent,
        // the mask is -1 with bit 0 cleared, which is -2; bit 2 stays set, so margins takes its
        // default.
        return constructor.newInstance(
            aspectRatio,
            location ?: throw Util.missingProperty("location", "location", reader),
            margins,
            target ?: throw Util.missingProperty("target", "target", reader),
            setMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TypeImageResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // A null aspectRatio or margins goes through the nullable adapters, and whether its key is
        // kept then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("aspectRatio")
        nullableFloatAdapter.toJson(writer, value_.aspectRatio)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("margins")
        nullableBooleanAdapter.toJson(writer, value_.margins)
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
