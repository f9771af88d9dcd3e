/*
 * Reads and writes a DynamicFormatItemResponse as a JSON object whose keys format and value must
 * both be present and hold non-null strings. fromJson reads the keys in any order, skips unknown
 * keys, and keeps the last value when a key repeats. It builds the item only after the object
 * closes. toJson always writes format first and then value.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text.dynamicformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DynamicFormatItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynamicFormatItemResponse>() {
  /**
   * The order of these keys sets the branch numbers below: 0 is format and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "format")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DynamicFormatItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DynamicFormatItemResponse {
    var format: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          format = stringAdapter.fromJson(reader)
          if (format == null) {
            throw unexpectedNull("format", "format", reader)
          }
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader)
          // A JSON null for value fails here at once, but a missing key fails only after the
          // object is closed.
          if (value_ == null) {
            throw unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DynamicFormatItemResponse(
        format = format ?: throw missingProperty("format", "format", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DynamicFormatItemResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
