/*
 * Reads and writes OfferAvailabilityStore.OfferStockAvailability, whose three keys are all
 * nullable: a list of strings, an OfferStockStatus value and a nested
 * OfferAvailabilityStore.StoreLight object. Each key has its own adapter from Moshi. Nothing is
 * required, so an empty object or all-null values produce an instance with three nulls, and no
 * missing-property errors are thrown. Unknown keys are skipped.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OfferAvailabilityStore_OfferStockAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAvailabilityStore.OfferStockAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "offerStockStatus", "store")

  /**
   * The List<String> type is built with Types.newParameterizedType; JSON null gives null rather
   * than an empty list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "description")

  /**
   * How a JSON value maps to OfferStockStatus is decided by the adapter Moshi registers for that
   * type.
   */
  private val nullableOfferStockStatusAdapter: JsonAdapter<OfferStockStatus?> = moshi.adapter(OfferStockStatus::class.java, emptySet(), "offerStockStatus")

  /**
   * When Moshi resolves OfferAvailabilityStore_StoreLightJsonAdapter here, a store object lacking
   * "id" or "name" throws even though store itself may be null.
   */
  private val nullableStoreLightAdapter: JsonAdapter<OfferAvailabilityStore.StoreLight?> = moshi.adapter(OfferAvailabilityStore.StoreLight::class.java, emptySet(), "store")

  /**
   * The capacity of 67 is 21 for the prefix, 45 for
   * "OfferAvailabilityStore.OfferStockAvailability" and 1 for ')'.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("OfferAvailabilityStore.OfferStockAvailability").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferAvailabilityStore.OfferStockAvailability {
    var description: List<String>? = null
    var offerStockStatus: OfferStockStatus? = null
    var store: OfferAvailabilityStore.StoreLight? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; absent and null both end up null.
        0 -> description = nullableListOfStringAdapter.fromJson(reader)
        1 -> offerStockStatus = nullableOfferStockStatusAdapter.fromJson(reader)
        2 -> store = nullableStoreLightAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferAvailabilityStore.OfferStockAvailability(
        description = description,
        offerStockStatus = offerStockStatus,
        store = store,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferAvailabilityStore.OfferStockAvailability?) {
    if (value_ == null) {
      // A null value is rejected; a nullSafe() wrapper is needed to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableListOfStringAdapter.toJson(writer, value_.description)
    writer.name("offerStockStatus")
    nullableOfferStockStatusAdapter.toJson(writer, value_.offerStockStatus)
    writer.name("store")
    nullableStoreLightAdapter.toJson(writer, value_.store)
    writer.endObject()
  }
}
