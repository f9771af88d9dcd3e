/*
 * Converts an OfferRefurbishedDetail to and from a JSON object with two required string keys,
 * "title" and "description". Both keys go through one shared String adapter. fromJson collects
 * them into locals while scanning the object and builds the value only after endObject. toJson
 * writes them back in the same fixed order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferRefurbishedDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRefurbishedDetail>() {
  /**
   * The order of these names sets the indexes selectName returns: 0 is "title" and 1 is
   * "description", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The capacity of 44 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 22
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OfferRefurbishedDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferRefurbishedDetail {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null throws here, while an absent key throws later at
        // construction; if a key repeats, the later value overwrites the earlier one.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is consumed too, including a nested object or array, so
          // the next selectName starts on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferRefurbishedDetail(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferRefurbishedDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
