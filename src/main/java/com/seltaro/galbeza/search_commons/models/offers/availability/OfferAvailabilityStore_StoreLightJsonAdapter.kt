/*
 * Reads and writes OfferAvailabilityStore.StoreLight. The required strings "id" and "name" share
 * one adapter, while the optional "storeInfo" object is delegated to the adapter Moshi supplies
 * for OfferAvailabilityStore.StoreInfo. fromJson throws if id or name is null or absent, and
 * leaves storeInfo null when it is.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferAvailabilityStore_StoreLightJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAvailabilityStore.StoreLight>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "storeInfo")

  /**
   * The adapter is looked up under "id" but also parses "name"; both must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStoreInfoAdapter: JsonAdapter<OfferAvailabilityStore.StoreInfo?> = moshi.adapter(OfferAvailabilityStore.StoreInfo::class.java, emptySet(), "storeInfo")

  /**
   * The capacity of 55 is 21 for the prefix, 33 for "OfferAvailabilityStore.StoreLight" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OfferAvailabilityStore.StoreLight").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferAvailabilityStore.StoreLight {
    var id: String? = null
    var name: String? = null
    var storeInfo: OfferAvailabilityStore.StoreInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"id":null} throws here as unexpectedNull, while {"name":"A"} reaches the end
        // and throws missingProperty for id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // storeInfo may be absent or null without error; its inner fields are validated by the
        // StoreInfo adapter.
        2 -> storeInfo = nullableStoreInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferAvailabilityStore.StoreLight(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        storeInfo = storeInfo,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferAvailabilityStore.StoreLight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("storeInfo")
    // The nested object is written through the same StoreInfo adapter used for reading.
    nullableStoreInfoAdapter.toJson(writer, value_.storeInfo)
    writer.endObject()
  }
}
