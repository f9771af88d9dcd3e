/*
 * Converts DynamicFormatResponse to and from a JSON object with the required keys parentFieldId
 * and values. The values array goes to the list adapter that Moshi resolves for
 * List<DynamicFormatItemResponse>. That adapter hands each element to the
 * DynamicFormatItemResponse adapter, so an error in an item surfaces during this parse. Unknown
 * keys are skipped and a repeated key overwrites the earlier value. A null or missing key raises
 * an error that names the field.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text.dynamicformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class DynamicFormatResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynamicFormatResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parentFieldId", "values")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "parentFieldId")

  /**
   * Built with Types.newParameterizedType because List<DynamicFormatItemResponse> cannot be
   * written as a plain Class once generics are erased.
   */
  private val listOfDynamicFormatItemResponseAdapter:
      JsonAdapter<List<DynamicFormatItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DynamicFormatItemResponse::class.java),
      emptySet(), "values")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DynamicFormatResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DynamicFormatResponse {
    var parentFieldId: String? = null
    var values: List<DynamicFormatItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parentFieldId = stringAdapter.fromJson(reader)
          if (parentFieldId == null) {
            throw unexpectedNull("parentFieldId", "parentFieldId", reader)
          }
        }
        1 -> {
          values = listOfDynamicFormatItemResponseAdapter.fromJson(reader)
          // An explicit JSON null array is rejected, while an empty array passes and yields an
          // empty list.
          if (values == null) {
            throw unexpectedNull("values", "values", reader)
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
    // Both fields must have appeared by endObject; for example, an object holding only
    // parentFieldId throws missingProperty for values.
    return DynamicFormatResponse(
        parentFieldId = parentFieldId ?: throw missingProperty("parentFieldId",
        "parentFieldId", reader),
        values = values ?: throw missingProperty("values", "values", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DynamicFormatResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentFieldId")
    stringAdapter.toJson(writer, value_.parentFieldId)
    writer.name("values")
    listOfDynamicFormatItemResponseAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
