/*
 * Converts EnergyGroup.EnergyMedia to and from a JSON object with a required string "id" and
 * optional "href" and "type" strings. Two String adapters are held: a non-null one for id, and a
 * nullable one shared by href and type. The constructor is called directly, without defaults.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnergyGroup_EnergyMediaJsonAdapter(moshi: Moshi) : JsonAdapter<EnergyGroup.EnergyMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "href", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "href")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EnergyGroup.EnergyMedia").append(')')
  }

  override fun fromJson(reader: JsonReader): EnergyGroup.EnergyMedia {
    var id: String? = null
    var href: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here at once. A missing id throws only after the loop, when
        // the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> href = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnergyGroup.EnergyMedia(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        href = href,
        type = type,
    )
  }

  /**
   * A value that was built always has a non-null id, so the non-null adapter can write it.
   */
  override fun toJson(writer: JsonWriter, value_: EnergyGroup.EnergyMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
