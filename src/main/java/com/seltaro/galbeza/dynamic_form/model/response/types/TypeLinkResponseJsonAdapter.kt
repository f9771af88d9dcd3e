/*
 * Reads and writes TypeLinkResponse as a JSON object whose single required key, action, is handed
 * to Moshi's adapter for LinkActionResponse. Any other key is skipped.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.LinkActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class TypeLinkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TypeLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val linkActionResponseAdapter: JsonAdapter<LinkActionResponse> = moshi.adapter<LinkActionResponse>(LinkActionResponse::class.java, emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TypeLinkResponse" + ")"

  override fun fromJson(reader: JsonReader): TypeLinkResponse {
    var action: LinkActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for action fails at once, while a missing key is caught after the loop.
          action =
            linkActionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "action",
              "action",
              reader,
            )
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name, so unknown fields are
          // tolerated rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If action never appeared, missingProperty raises an error naming it instead of building a
    // partial object.
    return TypeLinkResponse(action = action ?: throw Util.missingProperty("action", "action", reader))
  }

  override fun toJson(
    writer: JsonWriter,
    value_: TypeLinkResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    linkActionResponseAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
