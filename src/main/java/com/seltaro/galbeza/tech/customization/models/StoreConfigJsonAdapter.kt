/*
 * Converts StoreConfig to and from JSON while honoring the constructor's default for
 * storeServicesEnabled. While reading, a bitmask records which members were present. When every
 * member was read, the primary constructor is called directly. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached, and called with the mask so that absent members take
 * their declared defaults.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("storeServicesEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "storeServicesEnabled")

    @Volatile
    private var constructorRef: Constructor<StoreConfig>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StoreConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreConfig {
        var storeServicesEnabled = false

        reader.beginObject()

        // Bit 0 is cleared once the field is read; otherwise the default constructor fills it in
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    storeServicesEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeServicesEnabled",
                        "storeServicesEnabled", reader)

                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, so the member was present; for example,
        // {"storeServicesEnabled":true} yields StoreConfig(true) without reflection.
        return if(mask0 == -2) {
            StoreConfig(storeServicesEnabled)
        }else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = StoreConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor;
            }
            // For {} the mask stays -1, so bit 0 is set and the constructor ignores the false
            // passed in favour of the declared default; the trailing null fills the
            // DefaultConstructorMarker parameter.
            localConstructor.newInstance(storeServicesEnabled, mask0, null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: StoreConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("storeServicesEnabled")
        booleanAdapter.toJson(writer, value_.storeServicesEnabled)
        writer.endObject()
    }
}
