/*
 * Reads and writes an OfferAvailabilityWeb with a required string "alertingHint" and a required
 * "deliveries" array of OfferDelivery. Unlike in OfferAvailabilityStore, alertingHint here uses
 * the non-null String adapter, so JSON null for it throws. The list's elements are handled by the
 * adapter Moshi resolves for OfferDelivery.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfferAvailabilityWebJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAvailabilityWeb>() {
  /**
   * Index 0 maps to alertingHint and index 1 to deliveries in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alertingHint", "deliveries")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alertingHint")

  private val listOfOfferDeliveryAdapter: JsonAdapter<List<OfferDelivery>> = moshi.adapter(Types.newParameterizedType(List::class.java, OfferDelivery::class.java), emptySet(), "deliveries")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OfferAvailabilityWeb").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferAvailabilityWeb {
    var alertingHint: String? = null
    var deliveries: List<OfferDelivery>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both null and absence are errors for alertingHint: null throws here, absence throws
        // after endObject.
        0 -> alertingHint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertingHint", "alertingHint", reader)
        // An empty array is accepted; any element failing in the OfferDelivery adapter propagates
        // from here.
        1 -> deliveries = listOfOfferDeliveryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveries", "deliveries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferAvailabilityWeb(
        alertingHint = alertingHint ?: throw Util.missingProperty("alertingHint", "alertingHint", reader),
        deliveries = deliveries ?: throw Util.missingProperty("deliveries", "deliveries", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferAvailabilityWeb?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alertingHint")
    stringAdapter.toJson(writer, value_.alertingHint)
    writer.name("deliveries")
    // Each OfferDelivery is written through the same element adapter used for reading.
    listOfOfferDeliveryAdapter.toJson(writer, value_.deliveries)
    writer.endObject()
  }
}
