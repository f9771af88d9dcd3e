/*
 * Reads and writes a LoyaltyExtraInfoResponse as a JSON object with the optional keys program and
 * notification, handing each value to the Moshi adapter for that type. In fromJson both fields
 * start as null, so a key that never appears leaves its field null. Unknown keys are skipped, and
 * a repeated key keeps its last value. toJson writes program and then notification, and it rejects
 * a null root value unless the adapter is wrapped with nullSafe.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyExtraInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyExtraInfoResponse>() {
  /**
   * selectName returns a name's position in this list, so the 0 and 1 branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("program", "notification")

  private val nullableLoyaltyProgramResponseAdapter: JsonAdapter<LoyaltyProgramResponse?> =
    moshi.adapter(LoyaltyProgramResponse::class.java, emptySet(), "program")

  private val nullableLoyaltyNotificationResponseAdapter:
      JsonAdapter<LoyaltyNotificationResponse?> =
    moshi.adapter(LoyaltyNotificationResponse::class.java, emptySet(), "notification")

  /**
   * The capacity of 46 is exact: 21 characters for the prefix, 24 for the class name and one for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LoyaltyExtraInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyExtraInfoResponse {
    var program: LoyaltyProgramResponse? = null
    var notification: LoyaltyNotificationResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> program = nullableLoyaltyProgramResponseAdapter.fromJson(reader)
        1 -> notification = nullableLoyaltyNotificationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyExtraInfoResponse(
        program = program,
        notification = notification,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyExtraInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program")
    nullableLoyaltyProgramResponseAdapter.toJson(writer, value_.program)
    writer.name("notification")
    nullableLoyaltyNotificationResponseAdapter.toJson(writer, value_.notification)
    writer.endObject()
  }
}
