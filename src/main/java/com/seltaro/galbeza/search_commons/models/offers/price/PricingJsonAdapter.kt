/*
 * Converts Pricing objects to and from JSON objects with ten optional keys, combining several
 * nested types. Four keys (d3e, dea, all, pmcb) hold EcoPart objects and three (displayPrice,
 * salesPrice, secondPrice) hold Price objects. The rest are a Discount, a currency string and a
 * highlighted boolean. Each nested value is read and written whole by the adapter Moshi supplies
 * for its type. Nothing is required at this level, so an absent key leaves null.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PricingJsonAdapter(moshi: Moshi) : JsonAdapter<Pricing>() {
  /**
   * Positions must match the when branches, from 0 for currency to 9 for highlighted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "d3e", "dea", "all", "pmcb", "discount", "displayPrice", "salesPrice", "secondPrice", "highlighted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * One EcoPart delegate serves all four EcoPart keys, and the name argument only labels the
   * lookup.
   */
  private val nullableEcoPartAdapter: JsonAdapter<EcoPart?> = moshi.adapter(EcoPart::class.java, emptySet(), "d3e")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java, emptySet(), "discount")

  /**
   * One Price delegate serves displayPrice, salesPrice and secondPrice.
   */
  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(), "displayPrice")

  /**
   * Boxed Boolean so that highlighted can stay null when the key is absent.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "highlighted")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Pricing").append(')')
  }

  override fun fromJson(reader: JsonReader): Pricing {
    var currency: String? = null
    var d3e: EcoPart? = null
    var dea: EcoPart? = null
    var all: EcoPart? = null
    var pmcb: EcoPart? = null
    var discount: Discount? = null
    var displayPrice: Price? = null
    var salesPrice: Price? = null
    var secondPrice: Price? = null
    var highlighted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        // An exception thrown while reading a nested object propagates from here and ends the
        // whole Pricing read.
        1 -> d3e = nullableEcoPartAdapter.fromJson(reader)
        2 -> dea = nullableEcoPartAdapter.fromJson(reader)
        3 -> all = nullableEcoPartAdapter.fromJson(reader)
        4 -> pmcb = nullableEcoPartAdapter.fromJson(reader)
        5 -> discount = nullableDiscountAdapter.fromJson(reader)
        6 -> displayPrice = nullablePriceAdapter.fromJson(reader)
        7 -> salesPrice = nullablePriceAdapter.fromJson(reader)
        8 -> secondPrice = nullablePriceAdapter.fromJson(reader)
        9 -> highlighted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed by name, so a missing key yields null rather than any declared
    // default.
    return Pricing(
        currency = currency,
        d3e = d3e,
        dea = dea,
        all = all,
        pmcb = pmcb,
        discount = discount,
        displayPrice = displayPrice,
        salesPrice = salesPrice,
        secondPrice = secondPrice,
        highlighted = highlighted,
    )
  }

  /**
   * Nested values are written by the same delegates used for reading, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: Pricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("d3e")
    nullableEcoPartAdapter.toJson(writer, value_.d3e)
    writer.name("dea")
    nullableEcoPartAdapter.toJson(writer, value_.dea)
    writer.name("all")
    nullableEcoPartAdapter.toJson(writer, value_.all)
    writer.name("pmcb")
    nullableEcoPartAdapter.toJson(writer, value_.pmcb)
    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value_.discount)
    writer.name("displayPrice")
    nullablePriceAdapter.toJson(writer, value_.displayPrice)
    writer.name("salesPrice")
    nullablePriceAdapter.toJson(writer, value_.salesPrice)
    writer.name("secondPrice")
    nullablePriceAdapter.toJson(writer, value_.secondPrice)
    writer.name("highlighted")
    nullableBooleanAdapter.toJson(writer, value_.highlighted)
    writer.endObject()
  }
}
