/*
 * Converts HomePageConfig to and from a JSON object with two boolean keys. fromJson matches names
 * against options and records in a bitmask which keys it read. Absent keys are filled from the
 * class defaults through Kotlin's defaults constructor, which is looked up by reflection once and
 * cached in constructorRef. toJson writes both keys every time.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class HomePageConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quickActionEnabled",
      "privacyScreenEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "quickActionEnabled")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; racing first
   * lookups just overwrite each other.
   */
  @Volatile
  private var constructorRef: Constructor<HomePageConfig>? = null

  /**
   * 36 is the exact length: 21 prefix characters, 14 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomePageConfig").append(')') }

  override fun fromJson(reader: JsonReader): HomePageConfig {
    var quickActionEnabled: Boolean? = false
    var privacyScreenEnabled: Boolean? = false
    // Bit 0 stays set while quickActionEnabled is unread, and bit 1 while privacyScreenEnabled is
    // unread; -1 starts with all bits set.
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
          // A JSON null throws. A repeated key overwrites the value and clears the same bit again.
          quickActionEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quickActionEnabled",
              "quickActionEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          privacyScreenEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyScreenEnabled",
              "privacyScreenEnabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reading both keys leaves 0xfffffffc. Reading only privacyScreenEnabled leaves 0xfffffffd, so
    // the defaults constructor replaces the first argument with false.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HomePageConfig(
          quickActionEnabled = quickActionEnabled!!,
          privacyScreenEnabled = privacyScreenEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<HomePageConfig> = this.constructorRef ?:
          HomePageConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          quickActionEnabled,
          privacyScreenEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomePageConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("quickActionEnabled")
    booleanAdapter.toJson(writer, value_.quickActionEnabled)
    writer.name("privacyScreenEnabled")
    booleanAdapter.toJson(writer, value_.privacyScreenEnabled)
    writer.endObject()
  }
}
