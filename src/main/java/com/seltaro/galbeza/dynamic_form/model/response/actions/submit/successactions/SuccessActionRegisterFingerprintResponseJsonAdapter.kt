/*
 * Converts SuccessActionRegisterFingerprintResponse to and from a JSON object holding one string
 * member, passwordFieldId. fromJson walks the members, keeps passwordFieldId, skips unknown names,
 * then builds the object. toJson writes the single member back under the same name.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessActionRegisterFingerprintResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuccessActionRegisterFingerprintResponse>() {
  /**
   * selectName returns index 0 for "passwordFieldId", which the when branch below relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passwordFieldId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passwordFieldId")

  override fun fromJson(reader: JsonReader): SuccessActionRegisterFingerprintResponse {
    var passwordFieldId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while a missing key is only caught after the
        // loop; a repeated key overwrites the earlier value.
        0 -> passwordFieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "passwordFieldId", "passwordFieldId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw the key, passwordFieldId is still null and missingProperty fails the
    // whole read.
    return SuccessActionRegisterFingerprintResponse(
        passwordFieldId = passwordFieldId ?: throw Util.missingProperty("passwordFieldId",
            "passwordFieldId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SuccessActionRegisterFingerprintResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passwordFieldId")
    stringAdapter.toJson(writer, value_.passwordFieldId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SuccessActionRegisterFingerprintResponse)"
}
