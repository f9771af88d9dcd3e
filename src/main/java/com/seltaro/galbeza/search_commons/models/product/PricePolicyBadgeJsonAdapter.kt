/*
 * Reads and writes a price policy badge as a JSON object with "type", "label" and "description".
 * fromJson matches each name against options, parses its value with that property's adapter, skips
 * names it doesn't know, and builds the badge once the object closes. toJson writes all three
 * names in the same order.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PricePolicyBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<PricePolicyBadge>() {
  /**
   * The index of each name is what the when branches in fromJson match on: 0 is "type", 1 is
   * "label", 2 is "description".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "description")

  private val pricePolicyBadgeTypeAdapter: JsonAdapter<PricePolicyBadgeType> = moshi.adapter(PricePolicyBadgeType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * The capacity 38 is exactly the label's length: 21 characters for "GeneratedJsonAdapter(", 16
   * for "PricePolicyBadge" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PricePolicyBadge").append(')')
  }

  override fun fromJson(reader: JsonReader): PricePolicyBadge {
    var type: PricePolicyBadgeType? = null
    var label: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type throws at once, naming the path. Label and description accept null.
        // A repeated name overwrites the earlier value.
        0 -> type = pricePolicyBadgeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent type is caught only here, after the whole object has been consumed. An absent
    // label or description simply stays null.
    return PricePolicyBadge(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        label = label,
        description = description,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PricePolicyBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    pricePolicyBadgeTypeAdapter.toJson(writer, value_.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
