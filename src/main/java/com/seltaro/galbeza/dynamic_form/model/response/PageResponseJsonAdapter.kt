/*
 * Reads and writes PageResponse as a JSON object, using one delegate adapter per property type
 * taken from the Moshi instance at construction. fromJson streams the object's names and matches
 * each to an options index. It stores each decoded value in a local and records in mask0 which
 * defaulted parameters (analytics, header) appeared. Once the object closes, it calls the primary
 * constructor if both defaulted keys were seen, and otherwise the cached defaults constructor with
 * mask0, so absent keys take their declared defaults. toJson writes every property in declaration
 * order.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.analytics.AnalyticsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageResponse>() {
  /**
   * The name order here fixes the indices returned by selectName, from id at 0 to sections at 6,
   * and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "analytics", "header",
      "title", "backNavigationEnabled", "progressBarPercentValue", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableAnalyticsResponseAdapter: JsonAdapter<AnalyticsResponse?> =
      moshi.adapter(AnalyticsResponse::class.java, emptySet(), "analytics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * Boxed Boolean and Int types are requested so that a JSON null can come back as Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "backNavigationEnabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "progressBarPercentValue")

  private val listOfSectionResponseAdapter: JsonAdapter<List<SectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java),
      emptySet(), "sections")

  /**
   * The defaults constructor is looked up on first need and then reused; concurrent first calls
   * may each look it up and store an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<PageResponse>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PageResponse").append(')') }

  override fun fromJson(reader: JsonReader): PageResponse {
    var id: String? = null
    var analytics: AnalyticsResponse? = null
    var header: String? = null
    var title: String? = null
    var backNavigationEnabled: Boolean? = null
    var progressBarPercentValue: Int? = null
    var sections: List<SectionResponse>? = null
    // Bits cleared here mark parameters with defaults that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string fails here, while an absent key fails only
        // at construction with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          analytics = nullableAnalyticsResponseAdapter.fromJson(reader)
          // Clearing bit 1 makes the constructor use the parsed value, even a null, instead of the
          // declared default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        // These two nullable parameters have no default, so an absent key just leaves them null
        // and touches no mask bit.
        4 -> backNavigationEnabled = nullableBooleanAdapter.fromJson(reader)
        5 -> progressBarPercentValue = nullableIntAdapter.fromJson(reader)
        6 -> sections = listOfSectionResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, meaning both analytics and header were present; with
    // only header present, mask0 is -5 and the reflective path fills analytics from its default.
    if (mask0 == -7) {
      // All parameters with defaults are set, invoke the constructor directly.
      return PageResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          analytics = analytics,
          header = header,
          title = title ?: throw missingProperty("title", "title", reader),
          backNavigationEnabled = backNavigationEnabled,
          progressBarPercentValue = progressBarPercentValue,
          sections = sections ?: throw missingProperty("sections", "sections", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<PageResponse> = this.constructorRef
        ?: PageResponse::class.java.getDeclaredConstructor(String::class.java,
            AnalyticsResponse::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java,
            Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor applies the default for each parameter whose bit in mask0 is still set, and
    // the trailing null fills the marker parameter that belongs to this signature.
    return localConstructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        analytics,
        header,
        title ?: throw missingProperty("title", "title", reader),
        backNavigationEnabled,
        progressBarPercentValue,
        sections ?: throw missingProperty("sections", "sections", reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still passed to their adapters; the writer's serializeNulls setting
    // decides whether such a key appears with a null value.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("analytics")
    nullableAnalyticsResponseAdapter.toJson(writer, value_.analytics)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("backNavigationEnabled")
    nullableBooleanAdapter.toJson(writer, value_.backNavigationEnabled)
    writer.name("progressBarPercentValue")
    nullableIntAdapter.toJson(writer, value_.progressBarPercentValue)
    writer.name("sections")
    listOfSectionResponseAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
