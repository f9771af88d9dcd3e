/*
 * Reads and writes an OfferDelivery with four string keys: "priceLabel" and "promiseLabel" are
 * required, while "description" and "animationLabel" are optional. Two String adapters split that
 * rule. The nullable one returns null for JSON null, while the required fields throw
 * unexpectedNull on null and missingProperty after endObject when absent. toJson writes all four
 * keys in declaration order.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDelivery>() {
  /**
   * selectName indexes 0 to 3 map to description, priceLabel, promiseLabel and animationLabel,
   * matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "priceLabel", "promiseLabel", "animationLabel")

  /**
   * Looked up under "description" but shared with animationLabel; both accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Used for priceLabel and promiseLabel, which must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "priceLabel")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfferDelivery").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferDelivery {
    var description: String? = null
    var priceLabel: String? = null
    var promiseLabel: String? = null
    var animationLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        // Example: {"priceLabel":"Free"} parses, then throws missingProperty for promiseLabel
        // after endObject; description and animationLabel would have stayed null without error.
        1 -> priceLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceLabel", "priceLabel", reader)
        2 -> promiseLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promiseLabel", "promiseLabel", reader)
        3 -> animationLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Construction waits until the whole object is consumed, so required-key errors are raised
    // with the reader past the object.
    reader.endObject()
    return OfferDelivery(
        description = description,
        priceLabel = priceLabel ?: throw Util.missingProperty("priceLabel", "priceLabel", reader),
        promiseLabel = promiseLabel ?: throw Util.missingProperty("promiseLabel", "promiseLabel", reader),
        animationLabel = animationLabel,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferDelivery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("priceLabel")
    stringAdapter.toJson(writer, value_.priceLabel)
    writer.name("promiseLabel")
    stringAdapter.toJson(writer, value_.promiseLabel)
    writer.name("animationLabel")
    // Null optional labels are emitted only if the writer serializes nulls.
    nullableStringAdapter.toJson(writer, value_.animationLabel)
    writer.endObject()
  }
}
