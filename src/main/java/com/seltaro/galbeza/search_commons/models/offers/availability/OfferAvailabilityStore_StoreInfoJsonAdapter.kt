/*
 * Reads and writes OfferAvailabilityStore.StoreInfo as a JSON object with one optional string,
 * "timeZone"; an absent key, a null value or an unknown key never throws.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OfferAvailabilityStore_StoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAvailabilityStore.StoreInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeZone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeZone")

  /**
   * The capacity of 54 is 21 for the prefix, 32 for "OfferAvailabilityStore.StoreInfo" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("OfferAvailabilityStore.StoreInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferAvailabilityStore.StoreInfo {
    var timeZone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The string is stored as sent; no time-zone parsing or validation happens here.
        0 -> timeZone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is consumed whole, so the loop stays aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferAvailabilityStore.StoreInfo(
        timeZone = timeZone,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferAvailabilityStore.StoreInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeZone")
    // A null timeZone is passed to the writer and emitted only if the writer serializes nulls.
    nullableStringAdapter.toJson(writer, value_.timeZone)
    writer.endObject()
  }
}
