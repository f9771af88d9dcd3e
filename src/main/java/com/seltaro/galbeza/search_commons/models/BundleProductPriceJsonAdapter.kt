/*
 * Converts BundleProductPrice to and from a JSON object with four required keys: two Price
 * objects, a currency string and a discounted flag. One Price adapter serves both displayPrice and
 * initialPrice. Reading collects each value into a local and builds the object only after the
 * whole JSON object has been consumed, so every key must have appeared.
 */
package com.seltaro.galbeza.search_commons.models

import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BundleProductPriceJsonAdapter(moshi: Moshi) : JsonAdapter<BundleProductPrice>() {
  /**
   * The index of each name in this list is its branch number in fromJson's when. Reordering the
   * list without the branches would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayPrice", "initialPrice", "currency", "discounted")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "displayPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "discounted")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BundleProductPrice").append(')')
  }

  /**
   * Example: an object with displayPrice, currency and discounted but no initialPrice is read to
   * its end and then fails on the missing initialPrice. If instead it had "discounted":null, it
   * would fail right at that key.
   */
  override fun fromJson(reader: JsonReader): BundleProductPrice {
    var displayPrice: Price? = null
    var initialPrice: Price? = null
    var currency: String? = null
    var discounted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPrice", "displayPrice", reader)
        1 -> initialPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialPrice", "initialPrice", reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        3 -> discounted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounted", "discounted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BundleProductPrice(
        displayPrice = displayPrice ?: throw Util.missingProperty("displayPrice", "displayPrice", reader),
        initialPrice = initialPrice ?: throw Util.missingProperty("initialPrice", "initialPrice", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        discounted = discounted ?: throw Util.missingProperty("discounted", "discounted", reader),
    )
  }

  /**
   * Writes all four keys in a fixed order, each through the same adapter that reads it. A null
   * value is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BundleProductPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayPrice")
    priceAdapter.toJson(writer, value_.displayPrice)
    writer.name("initialPrice")
    priceAdapter.toJson(writer, value_.initialPrice)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("discounted")
    booleanAdapter.toJson(writer, value_.discounted)
    writer.endObject()
  }
}
