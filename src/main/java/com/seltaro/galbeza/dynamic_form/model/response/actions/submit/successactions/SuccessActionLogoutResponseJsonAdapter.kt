/*
 * Reads and writes SuccessActionLogoutResponse as a JSON object with no members: fromJson consumes
 * and discards every name and value it finds, and toJson emits an empty object.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccessActionLogoutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuccessActionLogoutResponse>() {
  /**
   * With no names registered, selectName can never match, so every member falls to the -1 branch
   * and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): SuccessActionLogoutResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuccessActionLogoutResponse(
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers needing nulls must use the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: SuccessActionLogoutResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "SuccessActionLogoutResponse" + ")"
}
