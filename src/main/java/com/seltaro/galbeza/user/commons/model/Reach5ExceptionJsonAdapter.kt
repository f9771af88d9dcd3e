/*
 * Converts Reach5Exception to and from JSON by streaming. fromJson walks the object's keys against
 * a fixed Options table and builds the data class only after both fields are read. toJson writes
 * the two keys in a fixed order. One String adapter serves both fields, and both directions reject
 * null.
 */
package com.seltaro.galbeza.user.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

@Suppress("unused")
class Reach5ExceptionJsonAdapter(moshi: Moshi) : JsonAdapter<Reach5Exception>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("error_message_key", "error_user_msg")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "errorMessageKey")

  override fun fromJson(reader: JsonReader): Reach5Exception {
    var errorMessageKey: String? = null
    var errorUserMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options (0 for error_message_key, 1 for error_user_msg)
      // or -1 for any other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> errorMessageKey = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("errorMessageKey", "error_message_key", reader)
        1 -> errorUserMessage = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("errorUserMessage", "error_user_msg", reader)
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the body don't
          // make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An explicit JSON null has already failed above with unexpectedNull; a key that is absent
    // altogether fails here with missingProperty.
    return Reach5Exception(
      errorMessageKey = errorMessageKey
        ?: throw Util.missingProperty("errorMessageKey", "error_message_key", reader),
      errorUserMessage = errorUserMessage
        ?: throw Util.missingProperty("errorUserMessage", "error_user_msg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Reach5Exception?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_message_key")
    stringAdapter.toJson(writer, value.errorMessageKey)
    writer.name("error_user_msg")
    stringAdapter.toJson(writer, value.errorUserMessage)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Reach5Exception)"
  }
}
