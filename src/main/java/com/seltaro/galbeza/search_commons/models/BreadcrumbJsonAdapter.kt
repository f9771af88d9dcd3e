/*
 * Converts Breadcrumb values to and from JSON objects with the keys id, name and opusId. One
 * nullable string adapter from the shared Moshi instance handles all three keys. While reading, a
 * bit mask records whether opusId appeared. That mask then chooses between a direct constructor
 * call and a reflective call to the Kotlin defaults constructor, whose lookup is cached in
 * constructorRef. Writing emits the three keys in a fixed order.
 */
package com.seltaro.galbeza.search_commons.models

import com.seltaro.galbeza.tech.core.utils.StringNormalizer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BreadcrumbJsonAdapter(moshi: Moshi) : JsonAdapter<Breadcrumb>() {
  /**
   * The key order must match the when branches in fromJson: selectName returns 0 for id, 1 for
   * name, 2 for opusId and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "opusId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Breadcrumb>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Breadcrumb").append(')')
  }

  /**
   * Unknown keys are skipped, and a key that appears more than once keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Breadcrumb {
    var id: String? = null
    var name: String? = null
    var opusId: String? = null
    // Every bit starts set, and only reading opusId clears bit 2. After the loop the mask is
    // 0xfffffffb when opusId was present, even as JSON null, and stays -1 when opusId was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> {
          opusId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Breadcrumb(
          id = id,
          name = name,
          opusId = opusId,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Breadcrumb> = this.constructorRef ?: Breadcrumb::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask -1, the set bit 2 asks the constructor for opusId's default, while id and name
      // are passed as read, or as null when they were missing.
      return localConstructor.newInstance(
          id,
          name,
          opusId,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Breadcrumb?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("opusId")
    nullableStringAdapter.toJson(writer, value_.opusId)
    writer.endObject()
  }
}
