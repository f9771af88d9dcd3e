/*
 * Converts OfferStockStatus objects to and from JSON objects with two required keys, label and
 * stockStatusType. fromJson reads the object in one pass, matches each key against options and
 * hands its value to a delegate adapter that Moshi supplies at construction. toJson writes both
 * keys in the same order through the same delegates.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferStockStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OfferStockStatus>() {
  /**
   * Each position here is the index selectName returns: 0 is label and 1 is stockStatusType. The
   * when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "stockStatusType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val cmaCardBadgeStateAdapter: JsonAdapter<CmaCardBadgeState> = moshi.adapter(CmaCardBadgeState::class.java, emptySet(), "stockStatusType")

  /**
   * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OfferStockStatus").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferStockStatus {
    var label: String? = null
    var stockStatusType: CmaCardBadgeState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once. A repeated key overwrites the earlier value, so the
        // last occurrence wins.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> stockStatusType = cmaCardBadgeStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockStatusType", "stockStatusType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected here, after the whole object is read, and it throws
    // through missingProperty.
    return OfferStockStatus(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        stockStatusType = stockStatusType ?: throw Util.missingProperty("stockStatusType", "stockStatusType", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferStockStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("stockStatusType")
    cmaCardBadgeStateAdapter.toJson(writer, value_.stockStatusType)
    writer.endObject()
  }
}
