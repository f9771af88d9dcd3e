/*
 * Reads and writes a PaypalSimulation as a JSON object holding one required string, "url", and
 * skips any other key on read.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaypalSimulationJsonAdapter(moshi: Moshi) : JsonAdapter<PaypalSimulation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaypalSimulation").append(')')
  }

  override fun fromJson(reader: JsonReader): PaypalSimulation {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for "url" throws here; an object without "url" passes the loop and throws
        // missingProperty after endObject.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps nested unknown content from being read as
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaypalSimulation(
        url = url ?: throw Util.missingProperty("url", "url", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaypalSimulation?) {
    // A null value throws NullPointerException; a wrapper from nullSafe() is needed to write JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // The url string is written exactly as stored, with no encoding or checks here.
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
