/*
 * Maps RepairabilityIndex to and from a JSON object holding one required string, href. Unknown
 * keys are skipped on read, and fromJson throws unless href is both present and non-null.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RepairabilityIndexJsonAdapter(moshi: Moshi) : JsonAdapter<RepairabilityIndex>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "href")

  /**
   * 40 = 21-character prefix + 18 for RepairabilityIndex + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RepairabilityIndex").append(')')
  }

  override fun fromJson(reader: JsonReader): RepairabilityIndex {
    var href: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If href appears twice, the later value wins.
        0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so an
          // unknown structure cannot derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with href still null and fails with missingProperty.
    return RepairabilityIndex(
        href = href ?: throw Util.missingProperty("href", "href", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RepairabilityIndex?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }
}
