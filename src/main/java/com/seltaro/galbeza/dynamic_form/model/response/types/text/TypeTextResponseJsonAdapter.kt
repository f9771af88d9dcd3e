/*
 * Converts between JSON and TypeTextResponse with Moshi. fromJson reads the known keys through
 * per-type delegate adapters and tracks in a bit mask which defaulted parameters were seen; it
 * then builds the instance either through the primary constructor or, by reflection, through the
 * Kotlin defaults constructor, so that unseen parameters get their declared defaults. toJson
 * writes all seven properties in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text

import com.seltaro.galbeza.dynamic_form.model.response.types.text.dynamicformat.DynamicFormatResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeTextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TypeTextResponse>() {
  /**
   * The position of each name here is the branch index that selectName returns in fromJson, so
   * reordering this list requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disabled", "dynamicFormat",
      "format", "halfWidth", "maxLength", "subtype", "autoComplete")

  /**
   * One Boolean adapter serves both disabled and halfWidth, and the String adapter below serves
   * both format and subtype.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

  private val nullableDynamicFormatResponseAdapter: JsonAdapter<DynamicFormatResponse?> =
      moshi.adapter(DynamicFormatResponse::class.java, emptySet(), "dynamicFormat")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "format")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLength")

  private val nullableAutocompleteResponseAdapter: JsonAdapter<AutocompleteResponse?> =
      moshi.adapter(AutocompleteResponse::class.java, emptySet(), "autoComplete")

  @Volatile
  private var constructorRef: Constructor<TypeTextResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TypeTextResponse"})"

  override fun fromJson(reader: JsonReader): TypeTextResponse {
    var disabled: Boolean? = null
    // Starts with every bit set; reading a defaulted parameter clears its bit (disabled 1,
    // dynamicFormat 2, halfWidth 8, maxLength 16, subtype 32, autoComplete 64), and bits still set
    // later mean "use the default".
    var mask0 = -1
    var dynamicFormat: DynamicFormatResponse? = null
    var format: String? = null
    var halfWidth: Boolean? = null
    var maxLength: Int? = null
    var subtype: String? = null
    var autoComplete: AutocompleteResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          disabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          dynamicFormat = nullableDynamicFormatResponseAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // format has no default value, so it owns no mask bit, and its bit 4 is never cleared; a
        // missing format simply stays null.
        2 -> format = nullableStringAdapter.fromJson(reader)
        3 -> {
          halfWidth = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          maxLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          subtype = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          autoComplete = nullableAutocompleteResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default value was read, so the primary constructor is used.
    if (mask0 == -124) {
      return TypeTextResponse(
          disabled = disabled,
          dynamicFormat = dynamicFormat,
          format = format,
          halfWidth = halfWidth,
          maxLength = maxLength,
          subtype = subtype,
          autoComplete = autoComplete,
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<TypeTextResponse> = this.constructorRef
        ?: TypeTextResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            DynamicFormatResponse::class.java, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, AutocompleteResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
    // trailing null fills its marker parameter.
    return localConstructor.newInstance(
        disabled,
        dynamicFormat,
        format,
        halfWidth,
        maxLength,
        subtype,
        autoComplete,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: TypeTextResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even when null; whether a null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value.disabled)
    writer.name("dynamicFormat")
    nullableDynamicFormatResponseAdapter.toJson(writer, value.dynamicFormat)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("halfWidth")
    nullableBooleanAdapter.toJson(writer, value.halfWidth)
    writer.name("maxLength")
    nullableIntAdapter.toJson(writer, value.maxLength)
    writer.name("subtype")
    nullableStringAdapter.toJson(writer, value.subtype)
    writer.name("autoComplete")
    nullableAutocompleteResponseAdapter.toJson(writer, value.autoComplete)
    writer.endObject()
  }
}
