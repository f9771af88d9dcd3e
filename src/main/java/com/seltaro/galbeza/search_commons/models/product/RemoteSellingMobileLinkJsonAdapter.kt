/*
 * Reads and writes RemoteSellingMobileLink as a JSON object with two required string keys, label
 * and url. fromJson collects both into nullable locals while walking the object and skips any
 * other key. Only after the object closes does it check that neither key was absent. toJson emits
 * both keys in that same order.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteSellingMobileLinkJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSellingMobileLink>() {
  /**
   * label maps to branch 0 and url to branch 1, so this order must stay in step with the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * 45 = 21 prefix characters + 23 for the type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemoteSellingMobileLink").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteSellingMobileLink {
    var label: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        // An explicit null for url is rejected at once. A missing url is detected only after
        // endObject, and the two cases are reported through different Util helpers.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteSellingMobileLink(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteSellingMobileLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
