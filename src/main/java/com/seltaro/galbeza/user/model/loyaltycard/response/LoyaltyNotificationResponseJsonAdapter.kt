/*
 * Converts LoyaltyNotificationResponse to and from a JSON object, requiring description to be
 * present and non-null while type and size may be absent or null. The same nullable string adapter
 * serves both optional fields. fromJson collects values in locals, skips unknown keys and lets a
 * repeated key overwrite the earlier one. It checks the required field only after the object is
 * closed.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyNotificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyNotificationResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("description", "type", "size")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LoyaltyNotificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyNotificationResponse {
    var description: String? = null
    var type: String? = null
    var size: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, naming the field and the reader's
        // path, instead of waiting for the constructor.
        0 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> size = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyNotificationResponse(
        description = description ?: throw missingProperty("description", "description", reader),
        type = type,
        size = size,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyNotificationResponse?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("type")
    // When type is null, whether the pair appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
