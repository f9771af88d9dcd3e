/*
 * Converts SectionResponse to and from a JSON object through per-type delegate adapters taken from
 * Moshi. fromJson matches each name to its options index and keeps the decoded values in locals.
 * It clears bit 3 of mask0 when visibilityRules appears, since that is the only parameter with a
 * default. After the object closes, the direct constructor is used if that bit is cleared, and
 * otherwise the cached defaults constructor receives mask0. toJson emits all four properties in
 * declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.constraints.ConstraintResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class SectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "separator", "fields",
      "visibilityRules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * separator is a non-null Boolean, so a plain Boolean adapter is used and a JSON null is
   * rejected in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "separator")

  private val listOfFieldResponseAdapter: JsonAdapter<List<FieldResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldResponse::class.java),
      emptySet(), "fields")

  private val nullableListOfConstraintResponseAdapter: JsonAdapter<List<ConstraintResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConstraintResponse::class.java),
      emptySet(), "visibilityRules")

  /**
   * The defaults constructor is resolved on first need and kept for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<SectionResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')') }

  override fun fromJson(reader: JsonReader): SectionResponse {
    var id: String? = null
    var separator: Boolean? = null
    var fields: List<FieldResponse>? = null
    var visibilityRules: List<ConstraintResponse>? = null
    // Bits cleared here mark parameters with defaults that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // An explicit null for separator, as for id and fields, throws at once, while a missing
        // key throws only after the whole object has been read.
        1 -> separator = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("separator",
            "separator", reader)
        2 -> fields = listOfFieldResponseAdapter.fromJson(reader) ?: throw unexpectedNull("fields",
            "fields", reader)
        3 -> {
          visibilityRules = nullableListOfConstraintResponseAdapter.fromJson(reader)
          // Clearing bit 3 records that visibilityRules came from the JSON, so even an explicit
          // null is kept instead of the default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 is -1 with only bit 3 cleared; if visibilityRules was absent, mask0 stays -1 and the
    // reflective branch applies its default.
    if (mask0 == -9) {
      // All parameters with defaults are set, invoke the constructor directly.
      return SectionResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          separator = separator ?: throw missingProperty("separator", "separator", reader),
          fields = fields ?: throw missingProperty("fields", "fields", reader),
          visibilityRules = visibilityRules
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<SectionResponse> = this.constructorRef
        ?: SectionResponse::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        separator ?: throw missingProperty("separator", "separator", reader),
        fields ?: throw missingProperty("fields", "fields", reader),
        visibilityRules,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("separator")
    booleanAdapter.toJson(writer, value_.separator)
    writer.name("fields")
    listOfFieldResponseAdapter.toJson(writer, value_.fields)
    // A null visibilityRules is still handed to its adapter; the writer's serializeNulls setting
    // decides whether the key is kept.
    writer.name("visibilityRules")
    nullableListOfConstraintResponseAdapter.toJson(writer, value_.visibilityRules)
    writer.endObject()
  }
}
