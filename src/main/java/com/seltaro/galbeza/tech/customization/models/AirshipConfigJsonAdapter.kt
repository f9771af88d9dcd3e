/*
 * Converts AirshipConfig to and from a JSON object with Moshi. fromJson keeps the values it finds
 * and uses a bit mask to record which defaulted flags were present. When both were present it
 * calls the plain constructor; otherwise it calls the defaults-aware constructor, which is found
 * by reflection and cached in constructorRef.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AirshipConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AirshipConfig>() {
  // Cached synthetic constructor that takes the defaults mask.
  @Volatile
  private var constructorRef: Constructor<AirshipConfig>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("notificationsEnabled", "messageCenterEnabled",
                "policyUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "notificationsEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "policyUrl")


  /**
   * The capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AirshipConfig").append(')')
     }

  override fun fromJson(reader: JsonReader): AirshipConfig {
    var notificationsEnabled: Boolean? = false
    var messageCenterEnabled: Boolean? = false
    // Every bit starts set, meaning use the default. Reading a flag clears its bit, bit 0 for
    // notificationsEnabled and bit 1 for messageCenterEnabled; a repeated name clears the bit
    // again and its later value wins.
    var mask0 = -1
    var policyUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a flag throws rather than falling back to the default.
            notificationsEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("notificationsEnabled", "notificationsEnabled", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            messageCenterEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("messageCenterEnabled", "messageCenterEnabled", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> policyUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. If only notificationsEnabled appears, the mask is
    // 0xfffffffe and the else branch lets the constructor fill messageCenterEnabled with false.
    return if (mask0 == 0xfffffffc.toInt()) {
      AirshipConfig(
          notificationsEnabled = notificationsEnabled!!,
          messageCenterEnabled = messageCenterEnabled!!,
          policyUrl = policyUrl
      )
    } else {
      // The placeholder false values for absent flags are replaced by the constructor defaults
      // wherever the mask bit is still set. policyUrl has no default, so when absent it is null in
      // both branches.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<AirshipConfig> = this.constructorRef ?:
          AirshipConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Integer::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          notificationsEnabled,
          messageCenterEnabled,
          policyUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AirshipConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationsEnabled")
    booleanAdapter.toJson(writer, value.notificationsEnabled)
    writer.name("messageCenterEnabled")
    booleanAdapter.toJson(writer, value.messageCenterEnabled)
    writer.name("policyUrl")
    nullableStringAdapter.toJson(writer, value.policyUrl)
    writer.endObject()
  }
}
