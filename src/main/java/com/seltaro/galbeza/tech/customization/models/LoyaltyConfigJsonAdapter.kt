/*
 * Converts LoyaltyConfig to and from a JSON object with two boolean keys. fromJson matches names
 * against options and tracks which keys it read in a bitmask. Missing keys take the class defaults
 * through Kotlin's defaults constructor, found once by reflection and kept in constructorRef.
 * toJson always writes both keys.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class LoyaltyConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancellationEnabled",
      "bannerEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "cancellationEnabled")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; racing first
   * lookups just overwrite each other.
   */
  @Volatile
  private var constructorRef: Constructor<LoyaltyConfig>? = null

  /**
   * 35 is the exact length: 21 prefix characters, 13 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoyaltyConfig").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyConfig {
    var cancellationEnabled: Boolean? = false
    var bannerEnabled: Boolean? = false
    // Bit 0 stays set while cancellationEnabled is unread, and bit 1 while bannerEnabled is
    // unread; -1 begins with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here. A duplicate key replaces the earlier value and clears the
          // same bit again.
          cancellationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancellationEnabled",
              "cancellationEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bannerEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerEnabled",
              "bannerEnabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For example, reading only cancellationEnabled leaves 0xfffffffe, so bit 1 tells the defaults
    // constructor to use false for bannerEnabled. Reading both keys gives 0xfffffffc.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LoyaltyConfig(
          cancellationEnabled = cancellationEnabled!!,
          bannerEnabled = bannerEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoyaltyConfig> = this.constructorRef ?:
          LoyaltyConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          cancellationEnabled,
          bannerEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cancellationEnabled")
    booleanAdapter.toJson(writer, value_.cancellationEnabled)
    writer.name("bannerEnabled")
    booleanAdapter.toJson(writer, value_.bannerEnabled)
    writer.endObject()
  }
}
