/*
 * Converts DynamicFormResponse to and from a JSON object using the adapters fetched once from
 * Moshi at construction. Reading matches keys against a fixed options table and records in a bit
 * mask which optional strings appeared. It then calls either the plain constructor or a cached
 * reflective defaults constructor. Writing emits all five names in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [DynamicFormResponse].
 */
class DynamicFormResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DynamicFormResponse>() {
  /**
   * The key order fixes the indices that selectName returns, so the branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pages",
      "pageToGo", "result", "title", "valid")

  private val listOfPageResponseAdapter: JsonAdapter<List<PageResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageResponse::class.java),
      emptySet(), "pages")

  /**
   * This single adapter is shared by pageToGo, result and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pageToGo")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "valid")

  /**
   * Holds the defaults constructor after its first reflective lookup so that later reads reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<DynamicFormResponse>? = null

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("DynamicFormResponse").append(')') }

  override fun fromJson(reader: JsonReader): DynamicFormResponse {
    var pages: List<PageResponse>? = null
    var pageToGo: String? = null
    var result: String? = null
    var title: String? = null
    var valid: Boolean? = null
    // Every bit starts set, and bits 1 to 3 are cleared as pageToGo, result and title are read; a
    // bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for pages fails here, while a missing key fails later with a
          // missing-property error.
          pages = listOfPageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
              "pages", reader)
        }
        1 -> {
          pageToGo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning all three optional strings were present.
    // If only title was read, the mask is 0xfffffff7, so the defaults path runs and pageToGo and
    // result get null.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters were provided, so invoke the primary constructor directly
      return DynamicFormResponse(
          pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
          pageToGo = pageToGo,
          result = result,
          title = title,
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
      )
    } else {
      // At least one parameter was missing, use the synthetic defaults constructor to create the new instance
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DynamicFormResponse::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The arguments are the five values, the mask choosing which defaults apply, and null for
      // the marker parameter.
      return localConstructor.newInstance(
          pages ?: throw Util.missingProperty("pages", "pages", reader),
          pageToGo,
          result,
          title,
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DynamicFormResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pages")
    listOfPageResponseAdapter.toJson(writer, value_.pages)
    writer.name("pageToGo")
    nullableStringAdapter.toJson(writer, value_.pageToGo)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.endObject()
  }
}
