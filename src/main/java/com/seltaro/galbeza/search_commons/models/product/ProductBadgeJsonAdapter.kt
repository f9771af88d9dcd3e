/*
 * Converts a product badge to and from a JSON object whose "type" and "label" are both required.
 * fromJson parses the known names through adapters taken from the Moshi instance and skips all
 * others. It rejects a null value as soon as it is read, and an absent one after the object
 * closes. toJson writes both names in order.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label")

  private val productBadgeTypeAdapter: JsonAdapter<ProductBadgeType> = moshi.adapter(ProductBadgeType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * The capacity 34 is the label's length: 21 for "GeneratedJsonAdapter(", 12 for "ProductBadge"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductBadge").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductBadge {
    var type: ProductBadgeType? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = productBadgeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // Unlike the price policy badge, label here is not nullable, so "label": null throws
        // instead of leaving the label empty.
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductBadge(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    productBadgeTypeAdapter.toJson(writer, value_.type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
