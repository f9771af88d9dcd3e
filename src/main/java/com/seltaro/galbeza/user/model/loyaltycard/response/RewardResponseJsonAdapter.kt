/*
 * Converts RewardResponse to and from a JSON object with Moshi. The constructor gets one delegate
 * adapter per field type from the given Moshi. fromJson reads keys in any order into local
 * nullable variables and builds the object once the JSON object ends. toJson writes all ten keys
 * in a fixed order.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

import com.squareup.moshi.internal.Util

public class RewardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardResponse>() {
  /**
   * Positions here must match the branches in fromJson: selectName returns the index, so "status"
   * gives 3, and a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "decimalValue", "calcMode",
      "status", "endDate", "endDateLabel", "code", "usage", "terms", "termsUrl")

  /**
   * One adapter serves all four required string fields: label, calcMode, status and endDateLabel.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(),
      "decimalValue")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or
   * building this adapter fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "endDate")

  /**
   * The nullable adapters back the four optional fields, so a JSON null or an absent key simply
   * leaves them null.
   */
  private val nullableCodeResponseAdapter: JsonAdapter<CodeResponse?> =
      moshi.adapter(CodeResponse::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "usage")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RewardResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RewardResponse {

    // All locals start null so that a key missing from the JSON can be detected after the loop. If
    // a key repeats, the last value read wins.
    var label: String? = null
    var decimalValue: Float? = null
    var calcMode: String? = null
    var status: String? = null
    var endDate: Date? = null
    var endDateLabel: String? = null
    var code: CodeResponse? = null
    var usage: String? = null
    var terms: String? = null
    var termsUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, before the rest of the object is
        // read.
        0 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> decimalValue = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("decimalValue", "decimalValue", reader)
        2 -> calcMode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("calcMode", "calcMode",
            reader)
        3 -> status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        4 -> endDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        5 -> endDateLabel = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endDateLabel", "endDateLabel", reader)
        // Optional fields skip the null check and pass straight into the constructor.
        6 -> code = nullableCodeResponseAdapter.fromJson(reader)
        7 -> usage = nullableStringAdapter.fromJson(reader)
        8 -> terms = nullableStringAdapter.fromJson(reader)
        9 -> termsUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here. For example, {"label":"x"} fails on
    // decimalValue.
    return RewardResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        decimalValue = decimalValue ?: throw Util.missingProperty("decimalValue", "decimalValue", reader),
        calcMode = calcMode ?: throw Util.missingProperty("calcMode", "calcMode", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        endDateLabel = endDateLabel ?: throw Util.missingProperty("endDateLabel", "endDateLabel", reader),
        code = code,
        usage = usage,
        terms = terms,
        termsUrl = termsUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardResponse?) {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null; nullSafe() handles the null case
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("decimalValue")
    floatAdapter.toJson(writer, value_.decimalValue)
    writer.name("calcMode")
    stringAdapter.toJson(writer, value_.calcMode)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("endDate")
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("endDateLabel")
    stringAdapter.toJson(writer, value_.endDateLabel)
    writer.name("code")
    nullableCodeResponseAdapter.toJson(writer, value_.code)
    writer.name("usage")
    nullableStringAdapter.toJson(writer, value_.usage)
    writer.name("terms")
    nullableStringAdapter.toJson(writer, value_.terms)
    writer.name("termsUrl")
    nullableStringAdapter.toJson(writer, value_.termsUrl)
    writer.endObject()
  }
}
