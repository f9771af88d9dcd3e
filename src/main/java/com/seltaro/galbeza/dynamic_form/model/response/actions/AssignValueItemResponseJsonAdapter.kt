/*
 * Reads and writes AssignValueItemResponse as a JSON object whose fieldId and value keys are both
 * required strings, with one String adapter shared by the two keys.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
public class AssignValueItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssignValueItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldId")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AssignValueItemResponse").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): AssignValueItemResponse {
    var fieldId: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key fails at once with unexpectedNull, while a repeated key
        // simply overwrites the earlier value.
        0 -> fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId",
            "fieldId", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been consumed, and fieldId is
    // checked first, so an object lacking both keys reports fieldId.
    return AssignValueItemResponse(
        fieldId = fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AssignValueItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written with fieldId first, while fromJson accepts them in either
    // order.
    writer.beginObject()
    writer.name("fieldId")
    stringAdapter.toJson(writer, value_.fieldId)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
