/*
 * Reads and writes a OneySimulation as a JSON object of three required string keys, "amount",
 * "businessTransactionCodes" and "merchantGuid". All three are parsed by one String adapter and
 * kept as text, so no numeric handling of "amount" happens here. fromJson accepts the keys in any
 * order and throws when any of them is null or absent. toJson writes them in the fixed order
 * above.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OneySimulationJsonAdapter(moshi: Moshi) : JsonAdapter<OneySimulation>() {
  /**
   * Indexes 0, 1 and 2 returned by selectName map to amount, businessTransactionCodes and
   * merchantGuid in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "businessTransactionCodes", "merchantGuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OneySimulation").append(')')
  }

  override fun fromJson(reader: JsonReader): OneySimulation {
    var amount: String? = null
    var businessTransactionCodes: String? = null
    var merchantGuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"amount":"12.50","merchantGuid":"m"} parses amount and merchantGuid, then
        // throws missingProperty for businessTransactionCodes after endObject.
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> businessTransactionCodes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessTransactionCodes", "businessTransactionCodes", reader)
        2 -> merchantGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantGuid", "merchantGuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whole even when it is a nested object or array, which keeps the
          // reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OneySimulation(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        businessTransactionCodes = businessTransactionCodes ?: throw Util.missingProperty("businessTransactionCodes", "businessTransactionCodes", reader),
        merchantGuid = merchantGuid ?: throw Util.missingProperty("merchantGuid", "merchantGuid", reader),
    )
  }

  /**
   * A null value is rejected; a nullSafe() wrapper is needed to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OneySimulation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("businessTransactionCodes")
    stringAdapter.toJson(writer, value_.businessTransactionCodes)
    writer.name("merchantGuid")
    stringAdapter.toJson(writer, value_.merchantGuid)
    writer.endObject()
  }
}
