/*
 * Converts Delivery objects to and from JSON objects with two required keys: type, a string, and
 * promise, a nested object handled by the Promise adapter that Moshi supplies. fromJson collects
 * both values in one pass and skips unknown keys. It builds the Delivery only when both values are
 * known, and toJson writes type and then promise.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<Delivery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "promise")

  /**
   * The "type" argument only labels this lookup, and the delegate is a plain non-null String
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val promiseAdapter: JsonAdapter<Promise> = moshi.adapter(Promise::class.java, emptySet(), "promise")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Delivery").append(')')
  }

  override fun fromJson(reader: JsonReader): Delivery {
    var type: String? = null
    var promise: Promise? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // An explicit null for promise throws here, before the missing-property check.
        1 -> promise = promiseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promise", "promise", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x"} arrives here with promise still null, so missingProperty throws for
    // promise.
    return Delivery(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        promise = promise ?: throw Util.missingProperty("promise", "promise", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Delivery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("promise")
    promiseAdapter.toJson(writer, value_.promise)
    writer.endObject()
  }
}
