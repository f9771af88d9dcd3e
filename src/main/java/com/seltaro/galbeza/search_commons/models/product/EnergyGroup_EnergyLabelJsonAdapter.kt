/*
 * Maps EnergyGroup.EnergyLabel to a flat JSON object with six optional string keys: "code",
 * "name", "value", "mediaCode", "mediaDisplayCode" and "url". A single nullable String adapter
 * reads and writes every field. There is no mask and no reflection: absent keys and JSON nulls
 * both produce null, and the constructor is called directly.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EnergyGroup_EnergyLabelJsonAdapter(moshi: Moshi) : JsonAdapter<EnergyGroup.EnergyLabel>() {
  /**
   * The index order here drives the 0 to 5 branches in fromJson and must stay aligned with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "value", "mediaCode", "mediaDisplayCode", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EnergyGroup.EnergyLabel").append(')')
  }

  override fun fromJson(reader: JsonReader): EnergyGroup.EnergyLabel {
    var code: String? = null
    var name: String? = null
    var value: String? = null
    var mediaCode: String? = null
    var mediaDisplayCode: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. Because there are no defaults, nothing
      // records which keys were present.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableStringAdapter.fromJson(reader)
        3 -> mediaCode = nullableStringAdapter.fromJson(reader)
        4 -> mediaDisplayCode = nullableStringAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnergyGroup.EnergyLabel(
        code = code,
        name = name,
        value = value,
        mediaCode = mediaCode,
        mediaDisplayCode = mediaDisplayCode,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnergyGroup.EnergyLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so output produced from parsed input keeps
    // the same key order.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("mediaCode")
    nullableStringAdapter.toJson(writer, value_.mediaCode)
    writer.name("mediaDisplayCode")
    nullableStringAdapter.toJson(writer, value_.mediaDisplayCode)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
