/*
 * Converts GeolocationConfig to and from a JSON object through Moshi. fromJson reads known keys
 * into locals, hands each value to a shared Boolean or Int adapter, and records which keys
 * appeared in a bitmask. It then builds the object directly when all keys were seen, or through a
 * cached Kotlin defaults constructor otherwise. toJson writes all three fields in a fixed order.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeolocationConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeolocationConfig>() {
  /**
   * The key order fixes the indices selectName returns in fromJson, so 0, 1 and 2 map to the three
   * fields; reordering it means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("globalEnabled",
      "bannerElementEnabled", "inStoreModeDurationInMinutes")

  /**
   * One Boolean adapter is shared by both flag fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "globalEnabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "inStoreModeDurationInMinutes")

  @Volatile
  private var constructorRef: Constructor<GeolocationConfig>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GeolocationConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): GeolocationConfig {
    // Every bit starts set, and each key read clears its own bit (1, 2 or 4), so cleared bits mark
    // values taken from the JSON.
    var mask0 = -1
    // These starting values are placeholders: on the direct path all are overwritten, and on the
    // reflective path any field whose bit stays set gets its declared default instead.
    var globalEnabled: Boolean? = false
    var bannerElementEnabled: Boolean? = false
    var inStoreModeDurationInMinutes: Int? = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws a JsonDataException naming the key rather than falling
          // back to the default; a repeated key simply overwrites the earlier value.
          globalEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalEnabled",
              "globalEnabled", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          bannerElementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerElementEnabled", "bannerElementEnabled", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          inStoreModeDurationInMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "inStoreModeDurationInMinutes", "inStoreModeDurationInMinutes", reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is all bits set except the low three, meaning every key was present. Example:
    // JSON holding only globalEnabled leaves mask0 at -2, so the else branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GeolocationConfig(
        globalEnabled = globalEnabled!!,
        bannerElementEnabled = bannerElementEnabled!!,
        inStoreModeDurationInMinutes = inStoreModeDurationInMinutes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GeolocationConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor takes the mask and substitutes declared defaults where a bit is
      // still set, giving false and 30 for the two missing keys in the example above; null fills
      // the marker argument.
      localConstructor.newInstance(
        globalEnabled,
        bannerElementEnabled,
        inStoreModeDurationInMinutes,
      mask0,
      null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GeolocationConfig?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written even when it equals its default, so the output always carries all
    // three keys.
    writer.beginObject()
    writer.name("globalEnabled")
    booleanAdapter.toJson(writer, value.globalEnabled)
    writer.name("bannerElementEnabled")
    booleanAdapter.toJson(writer, value.bannerElementEnabled)
    writer.name("inStoreModeDurationInMinutes")
    intAdapter.toJson(writer, value.inStoreModeDurationInMinutes)
    writer.endObject()
  }
}
