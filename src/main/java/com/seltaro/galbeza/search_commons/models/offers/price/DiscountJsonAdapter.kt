/*
 * Converts Discount objects to and from JSON objects with eleven optional keys: two dates, six
 * strings, two doubles and one float. No key is required, and every local accepts null, so
 * fromJson never throws for a missing or null value and simply leaves the local null. The
 * constructor receives all eleven arguments by name, so an absent key becomes null in the
 * Discount, not any default the class may declare. toJson writes all eleven keys in options order
 * and reuses four delegate adapters across them.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date


public class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
  /**
   * Positions must match the when branches, from 0 for discountStartDate to 10 for
   * advancedLegalMention.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discountStartDate", "discountEndDate", "discountUnitType", "discountExpression", "discountLegalNotices", "discountValue", "initialPrice", "discountPrice", "unitType", "formattedDate", "advancedLegalMention")

  /**
   * Shared by discountStartDate and discountEndDate. How a date is encoded depends on the Date
   * adapter registered with this Moshi instance.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "discountStartDate")

  /**
   * Serves all six string keys, and the name argument only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "discountUnitType")

  /**
   * Boxed Double so that discountValue and initialPrice can hold null. discountPrice goes through
   * the separate Float adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discountValue")

  /**
   * Used only for discountPrice, so that value is kept at float precision.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "discountPrice")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Discount").append(')')
  }

  override fun fromJson(reader: JsonReader): Discount {
    var discountStartDate: Date? = null
    var discountEndDate: Date? = null
    var discountUnitType: String? = null
    var discountExpression: String? = null
    var discountLegalNotices: String? = null
    var discountValue: Double? = null
    var initialPrice: Double? = null
    var discountPrice: Float? = null
    var unitType: String? = null
    var formattedDate: String? = null
    var advancedLegalMention: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null leaves the local null.
        0 -> discountStartDate = nullableDateAdapter.fromJson(reader)
        1 -> discountEndDate = nullableDateAdapter.fromJson(reader)
        2 -> discountUnitType = nullableStringAdapter.fromJson(reader)
        3 -> discountExpression = nullableStringAdapter.fromJson(reader)
        4 -> discountLegalNotices = nullableStringAdapter.fromJson(reader)
        5 -> discountValue = nullableDoubleAdapter.fromJson(reader)
        6 -> initialPrice = nullableDoubleAdapter.fromJson(reader)
        7 -> discountPrice = nullableFloatAdapter.fromJson(reader)
        8 -> unitType = nullableStringAdapter.fromJson(reader)
        9 -> formattedDate = nullableStringAdapter.fromJson(reader)
        10 -> advancedLegalMention = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"discountValue":10.0} yields a Discount with discountValue 10.0 and the other ten
    // properties null.
    return Discount(
        discountStartDate = discountStartDate,
        discountEndDate = discountEndDate,
        discountUnitType = discountUnitType,
        discountExpression = discountExpression,
        discountLegalNotices = discountLegalNotices,
        discountValue = discountValue,
        initialPrice = initialPrice,
        discountPrice = discountPrice,
        unitType = unitType,
        formattedDate = formattedDate,
        advancedLegalMention = advancedLegalMention,
    )
  }

  /**
   * Each property goes through the delegate for its type, whether or not it is null.
   */
  override fun toJson(writer: JsonWriter, value_: Discount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountStartDate")
    nullableDateAdapter.toJson(writer, value_.discountStartDate)
    writer.name("discountEndDate")
    nullableDateAdapter.toJson(writer, value_.discountEndDate)
    writer.name("discountUnitType")
    nullableStringAdapter.toJson(writer, value_.discountUnitType)
    writer.name("discountExpression")
    nullableStringAdapter.toJson(writer, value_.discountExpression)
    writer.name("discountLegalNotices")
    nullableStringAdapter.toJson(writer, value_.discountLegalNotices)
    writer.name("discountValue")
    nullableDoubleAdapter.toJson(writer, value_.discountValue)
    writer.name("initialPrice")
    nullableDoubleAdapter.toJson(writer, value_.initialPrice)
    writer.name("discountPrice")
    nullableFloatAdapter.toJson(writer, value_.discountPrice)
    writer.name("unitType")
    nullableStringAdapter.toJson(writer, value_.unitType)
    writer.name("formattedDate")
    nullableStringAdapter.toJson(writer, value_.formattedDate)
    writer.name("advancedLegalMention")
    nullableStringAdapter.toJson(writer, value_.advancedLegalMention)
    writer.endObject()
  }
}
