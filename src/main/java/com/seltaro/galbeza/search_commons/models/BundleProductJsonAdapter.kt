/*
 * Converts BundleProduct to and from a JSON object with a required string title and a required
 * bundleProductPrice object. The nested object goes through whichever adapter the Moshi instance
 * returns for BundleProductPrice. Both properties must be present and non-null, and there is no
 * default-value path.
 */
package com.seltaro.galbeza.search_commons.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BundleProductJsonAdapter(moshi: Moshi) : JsonAdapter<BundleProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "bundleProductPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val bundleProductPriceAdapter: JsonAdapter<BundleProductPrice> = moshi.adapter(BundleProductPrice::class.java, emptySet(), "bundleProductPrice")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BundleProduct").append(')')
  }

  /**
   * A JSON null for either key throws as soon as it is read. A key that never appears throws only
   * after endObject, when the constructor arguments are built. A repeated key keeps its last
   * value, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): BundleProduct {
    var title: String? = null
    var bundleProductPrice: BundleProductPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> bundleProductPrice = bundleProductPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundleProductPrice", "bundleProductPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BundleProduct(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bundleProductPrice = bundleProductPrice ?: throw Util.missingProperty("bundleProductPrice", "bundleProductPrice", reader),
    )
  }

  /**
   * Writes title and then bundleProductPrice. A null BundleProduct is refused instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BundleProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("bundleProductPrice")
    bundleProductPriceAdapter.toJson(writer, value_.bundleProductPrice)
    writer.endObject()
  }
}
