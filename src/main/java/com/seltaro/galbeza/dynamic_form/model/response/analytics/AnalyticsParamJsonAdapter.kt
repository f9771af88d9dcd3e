/*
 * Maps AnalyticsParam to a JSON object with members key and field_id, both required strings.
 * fromJson matches names by index and skips unknown ones, and it throws if either value is null or
 * absent. toJson writes both members in fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsParam>() {
  /**
   * Positions matter: selectName returns 0 for "key" and 1 for "field_id", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "field_id")

  /**
   * This one String adapter is reused for both members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): AnalyticsParam {
    var key: String? = null
    var fieldId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId",
            "field_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"key":"k"} the loop leaves fieldId null, so missingProperty fails naming fieldId
    // and field_id.
    return AnalyticsParam(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        fieldId = fieldId ?: throw Util.missingProperty("fieldId", "field_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("field_id")
    stringAdapter.toJson(writer, value_.fieldId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "AnalyticsParam" + ")"
}
