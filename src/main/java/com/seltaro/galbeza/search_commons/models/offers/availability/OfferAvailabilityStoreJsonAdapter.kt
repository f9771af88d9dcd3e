/*
 * Reads and writes an OfferAvailabilityStore. It has an optional "alertingHint" string, a required
 * "labelButton" string, and a required "offerStockAvailabilities" array whose elements go to
 * Moshi's adapter for OfferAvailabilityStore.OfferStockAvailability. Two String adapters are kept:
 * the nullable one passes JSON null through, while the required field throws on null. fromJson
 * gathers values in any key order and checks required keys after endObject; toJson writes all
 * three keys in fixed order.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfferAvailabilityStoreJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAvailabilityStore>() {
  /**
   * selectName indexes 0, 1 and 2 map to alertingHint, labelButton and offerStockAvailabilities in
   * the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alertingHint", "labelButton", "offerStockAvailabilities")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alertingHint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "labelButton")

  /**
   * The parameterized List type makes each array element go through the adapter Moshi resolves for
   * OfferStockAvailability.
   */
  private val listOfOfferStockAvailabilityAdapter: JsonAdapter<List<OfferAvailabilityStore.OfferStockAvailability>> = moshi.adapter(Types.newParameterizedType(List::class.java, OfferAvailabilityStore.OfferStockAvailability::class.java), emptySet(), "offerStockAvailabilities")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OfferAvailabilityStore").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferAvailabilityStore {
    var alertingHint: String? = null
    var labelButton: String? = null
    var offerStockAvailabilities: List<OfferAvailabilityStore.OfferStockAvailability>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and JSON null both leave alertingHint null, and neither throws.
        0 -> alertingHint = nullableStringAdapter.fromJson(reader)
        1 -> labelButton = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelButton", "labelButton", reader)
        // An empty array is accepted and gives an empty list; a failure in any element propagates
        // from this call.
        2 -> offerStockAvailabilities = listOfOfferStockAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerStockAvailabilities", "offerStockAvailabilities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a missing labelButton is reported even when
    // the rest of the object was valid.
    return OfferAvailabilityStore(
        alertingHint = alertingHint,
        labelButton = labelButton ?: throw Util.missingProperty("labelButton", "labelButton", reader),
        offerStockAvailabilities = offerStockAvailabilities ?: throw Util.missingProperty("offerStockAvailabilities", "offerStockAvailabilities", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferAvailabilityStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alertingHint")
    // A null alertingHint is passed to the writer; it is emitted only if the writer serializes
    // nulls.
    nullableStringAdapter.toJson(writer, value_.alertingHint)
    writer.name("labelButton")
    stringAdapter.toJson(writer, value_.labelButton)
    writer.name("offerStockAvailabilities")
    listOfOfferStockAvailabilityAdapter.toJson(writer, value_.offerStockAvailabilities)
    writer.endObject()
  }
}
