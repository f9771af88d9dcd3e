/*
 * Converts NonPurchasableAlert to and from a JSON object with two required strings, title and
 * text. Both are read and written with the same non-null string adapter, and the object is built
 * only after the whole JSON object is consumed.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NonPurchasableAlertJsonAdapter(moshi: Moshi) : JsonAdapter<NonPurchasableAlert>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NonPurchasableAlert").append(')')
  }

  /**
   * A JSON null for either key throws when that key is read. A missing key throws only after
   * endObject, when the constructor arguments are checked. Unknown keys are skipped, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): NonPurchasableAlert {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NonPurchasableAlert(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  /**
   * Emits title and then text. Passing a null alert throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NonPurchasableAlert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
