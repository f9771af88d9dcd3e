/*
 * Converts HomeCatalogConfig to and from a JSON object holding one Boolean key. fromJson skips
 * unknown keys, tracks whether globalEnabled appeared in a bitmask, and then builds the object
 * directly or through a cached defaults constructor; toJson always writes the key.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCatalogConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeCatalogConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "globalEnabled")

  /**
   * Looked up once on the first object missing its key, then reused; a concurrent first call at
   * worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HomeCatalogConfig>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HomeCatalogConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeCatalogConfig {
    // Starts at -1 with all bits set; reading globalEnabled clears bit 0.
    var mask0 = -1
    var globalEnabled: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws with the key's name instead of giving false.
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
    // Only an input containing globalEnabled reaches -2 (0xfffffffe) and uses the plain
    // constructor; any other input, such as {"other":1}, keeps -1 and uses the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HomeCatalogConfig(
        globalEnabled = globalEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HomeCatalogConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask with bit 0 set makes the constructor ignore the false placeholder and apply the
      // declared default; null fills the marker parameter.
      localConstructor.newInstance(
        globalEnabled,
      mask0,
      null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HomeCatalogConfig?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output always contains globalEnabled, even when false.
    writer.beginObject()
    writer.name("globalEnabled")
    booleanAdapter.toJson(writer, value.globalEnabled)
    writer.endObject()
  }
}
