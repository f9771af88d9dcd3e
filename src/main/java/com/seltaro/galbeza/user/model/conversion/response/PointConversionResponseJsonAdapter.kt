/*
 * Converts PointConversionResponse to and from a JSON object keyed predictiveRewards and
 * convertCurrency, handing each value to an adapter fetched from Moshi at construction. fromJson
 * collects keys in any order into locals, skips unknown keys and builds the response after the
 * object closes, while toJson writes both keys in a fixed order.
 */
package com.seltaro.galbeza.user.model.conversion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PointConversionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PointConversionResponse>() {
  /**
   * Each key's index is its branch in fromJson: 0 for predictiveRewards, 1 for convertCurrency.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("predictiveRewards",
      "convertCurrency")

  private val nullableListOfPredictiveRewardResponseAdapter:
      JsonAdapter<List<PredictiveRewardResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PredictiveRewardResponse::class.java), emptySet(), "predictiveRewards")

  private val convertCurrencyResponseAdapter: JsonAdapter<ConvertCurrencyResponse> =
      moshi.adapter(ConvertCurrencyResponse::class.java, emptySet(), "convertCurrency")

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PointConversionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PointConversionResponse {
    reader.beginObject()
    var predictiveRewards: List<PredictiveRewardResponse>? = null
    var convertCurrency: ConvertCurrencyResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list may be absent or JSON null, and either way predictiveRewards stays null.
        0 -> predictiveRewards = nullableListOfPredictiveRewardResponseAdapter.fromJson(reader)
        1 -> convertCurrency = convertCurrencyResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("convertCurrency", "convertCurrency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its whole value are both
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing convertCurrency fails here, after endObject.
    return PointConversionResponse(
        predictiveRewards = predictiveRewards,
        convertCurrency = convertCurrency ?: throw missingProperty("convertCurrency", "convertCurrency", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: PointConversionResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("predictiveRewards")
    nullableListOfPredictiveRewardResponseAdapter.toJson(writer, `value`.predictiveRewards)
    writer.name("convertCurrency")
    convertCurrencyResponseAdapter.toJson(writer, `value`.convertCurrency)
    writer.endObject()
  }
}
