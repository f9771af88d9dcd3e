/*
 * Maps Characteristic to and from a JSON object with four optional keys: "code", "name" and "type"
 * as strings, and "values" as a list of strings. One nullable String adapter serves all three
 * string properties, and a second adapter handles List<String>. Each key that is read clears its
 * bit in mask0. The finished mask selects the plain constructor when all four keys were seen, and
 * the cached reflective defaults constructor otherwise. Explicit JSON nulls are kept as null
 * rather than replaced by defaults.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CharacteristicJsonAdapter(moshi: Moshi) : JsonAdapter<Characteristic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "values", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<Characteristic>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Characteristic").append(')')
  }

  override fun fromJson(reader: JsonReader): Characteristic {
    var code: String? = null
    var name: String? = null
    var values: List<String>? = null
    var type: String? = null
    // Bits 0 to 3 follow the order code, name, values, type, matching the indices in options.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          values = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is the start value with the four low bits cleared. For example,
    // {"code":"c","values":[]} clears bits 0 and 2, giving 0xfffffffa, so name and type fall back
    // to their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Characteristic(
          code = code,
          name = name,
          values = values,
          type = type,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Characteristic> = this.constructorRef ?: Characteristic::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types passed to getDeclaredConstructor: the
      // four properties, then the mask, then a null marker.
      return localConstructor.newInstance(
          code,
          name,
          values,
          type,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * name, code and type all go through the same nullable String adapter, exactly as they were
   * read.
   */
  override fun toJson(writer: JsonWriter, value_: Characteristic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("values")
    nullableListOfStringAdapter.toJson(writer, value_.values)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
