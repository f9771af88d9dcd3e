/*
 * Reads and writes SelectionResponse as a JSON object with two Int amounts and two String units,
 * all four required and non-null. Keys may arrive in any order and unknown ones are skipped. Each
 * value lands in a nullable local, and the response is built only after endObject by checking the
 * locals in declaration order. Writing emits the four keys in declaration order.
 */
package com.seltaro.galbeza.user.model.conversion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SelectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pointsAmountValue",
      "pointsAmountUnit", "currencyAmountValue", "currencyAmountUnit")

  /**
   * Ints are read as JSON numbers, and a fraction or a number outside Int range is rejected rather
   * than truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pointsAmountValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pointsAmountUnit")

  /**
   * 39 is 21 for the prefix, 17 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SelectionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SelectionResponse {
    reader.beginObject()
    // These are boxed so that null can mean the key has not been seen yet, and a repeated key
    // keeps its last value.
    var pointsAmountValue: Int? = null
    var pointsAmountUnit: String? = null
    var currencyAmountValue: Int? = null
    var currencyAmountUnit: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pointsAmountValue = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "pointsAmountValue", "pointsAmountValue", reader)
        1 -> pointsAmountUnit = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "pointsAmountUnit", "pointsAmountUnit", reader)
        2 -> currencyAmountValue = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "currencyAmountValue", "currencyAmountValue", reader)
        3 -> currencyAmountUnit = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "currencyAmountUnit", "currencyAmountUnit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its value are skipped
          // together.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object with pointsAmountValue 100, pointsAmountUnit pts and currencyAmountValue 5 but
    // no currencyAmountUnit, the first three checks pass and the last one throws.
    return SelectionResponse(
        pointsAmountValue = pointsAmountValue ?: throw missingProperty("pointsAmountValue",
            "pointsAmountValue", reader),
        pointsAmountUnit = pointsAmountUnit ?: throw missingProperty("pointsAmountUnit",
            "pointsAmountUnit", reader),
        currencyAmountValue = currencyAmountValue ?: throw missingProperty("currencyAmountValue",
            "currencyAmountValue", reader),
        currencyAmountUnit = currencyAmountUnit ?: throw missingProperty("currencyAmountUnit",
            "currencyAmountUnit", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: SelectionResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointsAmountValue")
    intAdapter.toJson(writer, `value`.pointsAmountValue)
    writer.name("pointsAmountUnit")
    stringAdapter.toJson(writer, `value`.pointsAmountUnit)
    writer.name("currencyAmountValue")
    intAdapter.toJson(writer, `value`.currencyAmountValue)
    writer.name("currencyAmountUnit")
    stringAdapter.toJson(writer, `value`.currencyAmountUnit)
    writer.endObject()
  }
}
