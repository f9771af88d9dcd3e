/*
 * Converts ConsentsConfig to and from a JSON object with Moshi. fromJson records in a one-bit mask
 * whether nativeScreenEnabled appeared. When it did not, fromJson calls the defaults-aware
 * constructor, which is found by reflection and cached in constructorRef, so the class default
 * applies.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConsentsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentsConfig>() {
  // Cached synthetic constructor that takes the defaults mask.
  @Volatile
  private var constructorRef: Constructor<ConsentsConfig>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("nativeScreenEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "nativeScreenEnabled")


  /**
   * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConsentsConfig").append(')')
     }

  override fun fromJson(reader: JsonReader): ConsentsConfig {
    // false is only a placeholder. For an object such as {} the bit stays set and mask0 stays -1,
    // so the constructor substitutes the default true.
    var nativeScreenEnabled: Boolean? = false
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws instead of falling back to the default.
            nativeScreenEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nativeScreenEnabled", "nativeScreenEnabled", reader)
            mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 from -1 gives 0xfffffffe, which means the value was read and the plain
    // constructor can take it directly.
    return if (mask0 == 0xfffffffe.toInt()) {
      ConsentsConfig(
          nativeScreenEnabled = nativeScreenEnabled!!
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ConsentsConfig> = this.constructorRef ?:
          ConsentsConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          nativeScreenEnabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ConsentsConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nativeScreenEnabled")
    booleanAdapter.toJson(writer, value.nativeScreenEnabled)
    writer.endObject()
  }

}
