/*
 * Converts Criteria to and from a JSON object with a required name and a nullable value. fromJson
 * reads both keys through adapters from the Moshi instance and notes in mask0 whether value was
 * present. From that mask it picks the plain constructor or a cached reflective defaults
 * constructor. toJson writes name, then value.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<Criteria>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Accepts JSON null, unlike stringAdapter, so value may be null both when reading and when
   * writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Criteria>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Criteria").append(')')
  }

  override fun fromJson(reader: JsonReader): Criteria {
    var name: String? = null
    var value: String? = null
    // Bit 1 stands for value: -1 means value never appeared, and 0xfffffffd means it did.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          // An explicit JSON null still clears the bit, so {"name":"a","value":null} yields a null
          // value, while leaving value out yields the constructor's default.
          value = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Criteria(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Criteria> = this.constructorRef ?: Criteria::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is -1 here, so the defaults constructor fills in value; name must still be present,
      // or missingProperty is thrown.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          value,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Criteria?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    // The writer's serializeNulls setting decides whether a null value writes "value":null or
    // drops the key.
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
