/*
 * Reads and writes PianoConfig as a JSON object with a string collectDomain and an int site.
 * Neither property has a default, so fromJson tracks presence with nullable locals instead of a
 * bitmask. It fails on a missing or null key and skips unknown keys.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PianoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PianoConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collectDomain", "site")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "collectDomain")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "site")

  /**
   * 33 is the exact length: 21 prefix characters, 11 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PianoConfig").append(')') }

  override fun fromJson(reader: JsonReader): PianoConfig {
    // Null here means the key has not been seen yet; a later duplicate key replaces the earlier
    // value.
    var collectDomain: String? = null
    var site: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          collectDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectDomain",
              "collectDomain", reader)
        }
        1 -> {
          site = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site", "site", reader)
        }
      }
    }
    reader.endObject()
    // Any property still null after the loop throws missingProperty; for example, {"site": 3} on
    // its own fails on collectDomain.
    return PianoConfig(
        collectDomain = collectDomain ?: throw Util.missingProperty("collectDomain", "collectDomain", reader),
        site = site ?: throw Util.missingProperty("site", "site", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PianoConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("collectDomain")
    stringAdapter.toJson(writer, value_.collectDomain)
    writer.name("site")
    intAdapter.toJson(writer, value_.site)
    writer.endObject()
  }
}
