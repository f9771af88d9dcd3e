/*
 * Converts PremiumContent to and from a JSON object with Moshi. All three fields are optional: a
 * missing key, a JSON null or an empty object gives null fields, so absent data never makes
 * reading throw. Unknown keys are skipped.
 */
package com.seltaro.galbeza.search_commons

import com.seltaro.galbeza.tech.navigation.model.Media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PremiumContentJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "illustration")

  /**
   * Shared by title and description; the name passed only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "illustration")

  /**
   * 36 is the exact length: 21 for the prefix, 14 for PremiumContent and one for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PremiumContent").append(')')
  }

  override fun fromJson(reader: JsonReader): PremiumContent {
    var title: String? = null
    var description: String? = null
    var illustration: Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches follow the order in options. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> illustration = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PremiumContent(
        title = title,
        description = description,
        illustration = illustration,
    )
  }

  /**
   * All three names are written even for null fields; whether the nulls reach the output depends
   * on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: PremiumContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("illustration")
    nullableMediaAdapter.toJson(writer, value_.illustration)
    writer.endObject()
  }
}
