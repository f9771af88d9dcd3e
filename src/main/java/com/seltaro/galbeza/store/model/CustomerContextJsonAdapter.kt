package com.seltaro.galbeza.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mainStore", "nearbyStores", "postalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java).nullSafe()

  override fun fromJson(reader: JsonReader): CustomerContext {
    var mainStore: String? = null
    var nearbyStores: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mainStore = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mainStore' was null at ${reader.path}")
        1 -> nearbyStores = nullableStringAdapter.fromJson(reader)
        2 -> postalCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerContext(
      mainStore = mainStore ?: throw JsonDataException("Required value 'mainStore' missing at ${reader.path}"),
      nearbyStores = nearbyStores,
      postalCode = postalCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainStore")
    stringAdapter.toJson(writer, value_.mainStore)
    writer.name("nearbyStores")
    nullableStringAdapter.toJson(writer, value_.nearbyStores)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "CustomerContext" + ")"
}
