/*
 * Reads and writes TypeNumericResponse as a JSON object with two required keys, format and
 * maxLength, using Moshi's String and primitive int adapters. Unknown keys are skipped. A field
 * that is null or absent makes parsing fail.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class TypeNumericResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TypeNumericResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("format", "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "format")

  /**
   * Requesting the primitive int type yields an adapter that reads the value as an Int. The !!
   * cannot fail because Int always has a primitive class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "maxLength")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TypeNumericResponse" + ")"

  override fun fromJson(reader: JsonReader): TypeNumericResponse {
    var format: String? = null
    // The boxed Int? lets null mean the key has not been seen yet, which the check after the loop
    // relies on.
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          format =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "format",
              "format",
              reader,
            )
        }

        1 -> {
          // The elvis only catches a null returned by the adapter. A value that cannot be read as
          // an Int fails inside the adapter itself.
          maxLength =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maxLength",
              "maxLength",
              reader,
            )
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TypeNumericResponse(
      format = format ?: throw Util.missingProperty("format", "format", reader),
      maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: TypeNumericResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.endObject()
  }
}
