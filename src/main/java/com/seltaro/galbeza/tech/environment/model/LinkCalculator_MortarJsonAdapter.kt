/*
 * Converts LinkCalculator.Mortar, a calculator link with no properties. Reading skips every key of
 * the JSON object and returns a new Mortar. Writing gives an empty object, and a null value
 * throws.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LinkCalculator_MortarJsonAdapter(moshi: Moshi) : JsonAdapter<LinkCalculator.Mortar>() {
  /**
   * Because this list is empty, every key falls to the -1 branch and is skipped along with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LinkCalculator.Mortar").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkCalculator.Mortar {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A new Mortar is returned for each object read.
    return LinkCalculator.Mortar()
  }

  override fun toJson(writer: JsonWriter, value_: LinkCalculator.Mortar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
