/*
 * Reads and writes an OfferRefurbished as a JSON object with four required keys. Three of them are
 * strings sharing one String adapter; "offerRefurbishedDetails" is an array decoded by a List
 * adapter whose elements use Moshi's adapter for OfferRefurbishedDetail. fromJson fills nullable
 * locals in any key order and skips unknown keys. After endObject it throws for any key that never
 * appeared. toJson emits the four keys in declaration order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfferRefurbishedJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRefurbished>() {
  /**
   * selectName returns the position in this list, so branches 0 to 3 must follow this order;
   * reordering the names without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerRefurbishedState", "label", "title", "offerRefurbishedDetails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offerRefurbishedState")

  /**
   * Types.newParameterizedType builds List<OfferRefurbishedDetail>, so each array element is
   * decoded by the adapter Moshi resolves for OfferRefurbishedDetail, and its errors surface from
   * this call.
   */
  private val listOfOfferRefurbishedDetailAdapter: JsonAdapter<List<OfferRefurbishedDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, OfferRefurbishedDetail::class.java), emptySet(), "offerRefurbishedDetails")

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for "OfferRefurbished" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OfferRefurbished").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferRefurbished {
    var offerRefurbishedState: String? = null
    var label: String? = null
    var title: String? = null
    var offerRefurbishedDetails: List<OfferRefurbishedDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerRefurbishedState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerRefurbishedState", "offerRefurbishedState", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // An empty array gives an empty list and is accepted; only JSON null or an absent key
        // fails for this property.
        3 -> offerRefurbishedDetails = listOfOfferRefurbishedDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerRefurbishedDetails", "offerRefurbishedDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-key checks run only after endObject, so an object missing several keys reports the
    // first one checked in the constructor argument order.
    reader.endObject()
    return OfferRefurbished(
        offerRefurbishedState = offerRefurbishedState ?: throw Util.missingProperty("offerRefurbishedState", "offerRefurbishedState", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        offerRefurbishedDetails = offerRefurbishedDetails ?: throw Util.missingProperty("offerRefurbishedDetails", "offerRefurbishedDetails", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferRefurbished?) {
    // A null value is rejected; a wrapper from nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerRefurbishedState")
    stringAdapter.toJson(writer, value_.offerRefurbishedState)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("offerRefurbishedDetails")
    listOfOfferRefurbishedDetailAdapter.toJson(writer, value_.offerRefurbishedDetails)
    writer.endObject()
  }
}
