/*
 * Reads and writes PredictiveRewardResponse as a JSON object of five required, non-null string
 * keys. fromJson fills one nullable local per key in whatever order the keys arrive and skips
 * unknown ones. It then checks the locals in declaration order, so the first missing key in that
 * order is the one reported, and toJson writes all five in a fixed order.
 */
package com.seltaro.galbeza.user.model.conversion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PredictiveRewardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PredictiveRewardResponse>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "calcMode",
      "type", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * 46 is 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PredictiveRewardResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PredictiveRewardResponse {
    reader.beginObject()
    var label: String? = null
    var value: String? = null
    var calcMode: String? = null
    var type: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, whereas an absent key is caught only after
        // endObject.
        0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        2 -> calcMode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("calcMode",
            "calcMode", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its value are both
          // skipped, however deeply the value is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with label but no value throws on value here, before calcMode is
    // checked.
    return PredictiveRewardResponse(
        label = label ?: throw missingProperty("label", "label", reader),
        value = value ?: throw missingProperty("value__", "value", reader),
        calcMode = calcMode ?: throw missingProperty("calcMode", "calcMode", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        description = description ?: throw missingProperty("description", "description", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: PredictiveRewardResponse?) {
    // Every property is non-null, so a null response is rejected instead of being written as JSON
    // null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("value")
    stringAdapter.toJson(writer, `value`.value)
    writer.name("calcMode")
    stringAdapter.toJson(writer, `value`.calcMode)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.endObject()
  }
}
