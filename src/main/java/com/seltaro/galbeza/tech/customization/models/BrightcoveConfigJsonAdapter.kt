/*
 * Reads and writes BrightcoveConfig as a JSON object with a single policyKey name, using Moshi's
 * String adapter for the value.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrightcoveConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BrightcoveConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("policyKey")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "policyKey")


  /**
   * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BrightcoveConfig").append(')')
     }

  override fun fromJson(reader: JsonReader): BrightcoveConfig {
    // The field has no default, so a missing policyKey and a null policyKey both yield null, and
    // no bit mask or reflective constructor is needed.
    var policyKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> policyKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrightcoveConfig(
        policyKey = policyKey
    )
  }

  override fun toJson(writer: JsonWriter, value: BrightcoveConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policyKey")
    nullableStringAdapter.toJson(writer, value.policyKey)
    writer.endObject()
  }

}
