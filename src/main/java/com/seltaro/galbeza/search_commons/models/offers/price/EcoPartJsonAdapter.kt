/*
 * Converts EcoPart objects to and from JSON objects with four optional keys: label, title and
 * description as strings, and value as a float. A missing or null value leaves the property null,
 * and unknown keys are skipped. toJson writes the four keys in options order.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ui.cma.models.PricePlotEcoPartUi


public class EcoPartJsonAdapter(moshi: Moshi) : JsonAdapter<EcoPart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "title", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * Boxed Float so that value can be null, and the number is held at float precision.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("EcoPart").append(')')
  }

  override fun fromJson(reader: JsonReader): EcoPart {
    var label: String? = null
    var value: Float? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // One string delegate serves label, title and description, and each branch stores into its
        // own local. For a repeated key, the last occurrence wins.
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableFloatAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four arguments are passed explicitly, so an absent key yields null here.
    return EcoPart(
        label = label,
        value = value,
        title = title,
        description = description,
    )
  }

  /**
   * A null EcoPart is rejected below, and wrapping the adapter with nullSafe() avoids that.
   */
  override fun toJson(writer: JsonWriter, value_: EcoPart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
