/*
 * Converts Price objects to and from JSON objects in which amount is a required number and
 * unitType is an optional string. fromJson checks amount twice: an explicit null fails while
 * reading, and absence fails after the object closes. unitType may be missing or null. toJson
 * writes amount and then unitType.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "unitType")

  /**
   * A primitive Double delegate that yields a non-null value, so the read site rejects a JSON null
   * itself.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unitType")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')')
  }

  override fun fromJson(reader: JsonReader): Price {
    var amount: Double? = null
    var unitType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> unitType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"unitType":"kg"} arrives here with amount null and throws missingProperty. By
    // contrast, {"amount":null} fails earlier through unexpectedNull.
    return Price(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        unitType = unitType,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("unitType")
    nullableStringAdapter.toJson(writer, value_.unitType)
    writer.endObject()
  }
}
