/*
 * Converts TakeBackDetails to and from a JSON object with a required string title and a required
 * string array, descriptions. Reading fills two locals while walking the object and checks that
 * both are present once it closes. Writing emits title and then descriptions. Conversion of the
 * array's elements is delegated to the List<String> adapter that Moshi resolves from the
 * parameterized type.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TakeBackDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TakeBackDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType builds the runtime type List<String>, which a plain class literal
   * cannot express because of erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "descriptions")

  /**
   * 37 = 21 + 15 for TakeBackDetails + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TakeBackDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): TakeBackDetails {
    var title: String? = null
    var descriptions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // An empty array is accepted and kept as an empty list. Only a null array or a missing key
        // is an error.
        1 -> descriptions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptions", "descriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TakeBackDetails(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        descriptions = descriptions ?: throw Util.missingProperty("descriptions", "descriptions", reader),
    )
  }

  /**
   * Always writes both keys, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: TakeBackDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("descriptions")
    listOfStringAdapter.toJson(writer, value_.descriptions)
    writer.endObject()
  }
}
