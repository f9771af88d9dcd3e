/*
 * Converts GiftCardConfig to and from a JSON object with a single Boolean key. fromJson notes in a
 * bitmask whether the key appeared, then calls the plain constructor or a cached defaults
 * constructor; toJson always writes the key.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftCardConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftCardConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "globalEnabled")

  @Volatile
  private var constructorRef: Constructor<GiftCardConfig>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GiftCardConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): GiftCardConfig {
    // Bit 0 is cleared once globalEnabled is read; if it stays set, the constructor uses the
    // declared default.
    var mask0 = -1
    var globalEnabled: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than defaulting to false.
          globalEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalEnabled",
              "globalEnabled", reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the key was present; an empty object {} leaves mask0
    // at -1 and takes the reflective path, yielding globalEnabled false.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GiftCardConfig(
        globalEnabled = globalEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GiftCardConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the Boolean, the Int mask, then null for the
      // marker.
      localConstructor.newInstance(
        globalEnabled,
      mask0,
      null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GiftCardConfig?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The key is written even when false, so output never relies on the reader's default.
    writer.beginObject()
    writer.name("globalEnabled")
    booleanAdapter.toJson(writer, value.globalEnabled)
    writer.endObject()
  }
}
