/*
 * Converts AnalyticsResponse to and from JSON. fromJson reads page_name, page_type and
 * page_subtype through a shared String adapter, and it reads params through a list adapter whose
 * elements go to the AnalyticsParam adapter that Moshi supplies. Unknown names are skipped. After
 * the loop, the three strings must be present and non-null, while params may be missing or null.
 * toJson writes all four names in the same order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsResponse>() {
  /**
   * Indices 0 to 3 follow this order and must stay aligned with the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("page_name", "page_type", "page_subtype", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageName")

  /**
   * Built for List<AnalyticsParam>, so Moshi decodes each element with its AnalyticsParam adapter.
   */
  private val nullableListOfAnalyticsParamAdapter: JsonAdapter<List<AnalyticsParam>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsParam::class.java),
      emptySet(), "params")

  override fun fromJson(reader: JsonReader): AnalyticsResponse {
    var pageName: String? = null
    var pageType: String? = null
    var pageSubtype: String? = null
    var params: List<AnalyticsParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName",
            "page_name", reader)

        1 -> pageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageType",
            "page_type", reader)

        2 -> pageSubtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSubtype",
            "page_subtype", reader)

        // There is no null check here: an explicit null and an absent params key both leave params
        // null.
        3 -> params = nullableListOfAnalyticsParamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalyticsResponse(
        pageName = pageName ?: throw Util.missingProperty("pageName", "page_name", reader),
        pageType = pageType ?: throw Util.missingProperty("pageType", "page_type", reader),
        pageSubtype = pageSubtype ?: throw Util.missingProperty("pageSubtype", "page_subtype",
            reader),
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_name")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("page_type")
    stringAdapter.toJson(writer, value_.pageType)
    writer.name("page_subtype")
    stringAdapter.toJson(writer, value_.pageSubtype)
    writer.name("params")
    // Whether a null list is written as params: null or dropped depends on the writer's
    // serializeNulls setting.
    nullableListOfAnalyticsParamAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "AnalyticsResponse" + ")"
}
