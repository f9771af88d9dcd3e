/*
 * Parses and writes RemembershipResponse as a JSON object whose title and text are both required
 * strings, with one string adapter shared by both. Unknown keys are skipped, and a repeated key
 * keeps its last value. A key that is present with a JSON null fails immediately with
 * unexpectedNull. A key absent from the object fails after endObject with missingProperty, so the
 * two errors distinguish a null value from a missing one.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RemembershipResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemembershipResponse>() {
  /**
   * Index 0 maps to title and index 1 maps to text in fromJson's branches, so the order here must
   * match those branches.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RemembershipResponse").append(')') }

  override fun fromJson(reader: JsonReader): RemembershipResponse {
    var title: String? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemembershipResponse(
        title = title ?: throw missingProperty("title", "title", reader),
        text = text ?: throw missingProperty("text", "text", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemembershipResponse?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
