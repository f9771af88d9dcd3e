/*
 * Converts Brand objects to and from a JSON object with the keys "name" and "logoHref", both
 * nullable. fromJson reads the object's keys in one pass and hands each known value to the String
 * or URI adapter fetched from Moshi. It records in a bit mask which keys were seen. If a key is
 * absent, its constructor default is applied through a reflective constructor cached in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URI


public class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "logoHref")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(), "logoHref")

  @Volatile
  private var constructorRef: Constructor<Brand>? = null

  /**
   * The capacity of 27 is the exact length of the returned text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Brand").append(')')
  }

  override fun fromJson(reader: JsonReader): Brand {
    var name: String? = null
    var logoHref: URI? = null
    // All bits start set, and a bit is cleared when its property is read. A bit still set later
    // tells the defaults constructor to use that parameter's default. Bit 0 is name and bit 1 is
    // logoHref.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          logoHref = nullableURIAdapter.fromJson(reader)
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
    // Both low bits cleared means both keys were seen. For example, JSON with only name leaves the
    // mask at 0xfffffffe, so the reflective path runs and logoHref takes its default. An explicit
    // null in the JSON clears the bit and keeps null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Brand(
          name = name,
          logoHref = logoHref,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Brand> = this.constructorRef ?: Brand::class.java.getDeclaredConstructor(String::class.java, URI::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          logoHref,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Null properties are passed to the nullable adapters. Whether they appear as JSON nulls depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Brand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("logoHref")
    nullableURIAdapter.toJson(writer, value_.logoHref)
    writer.endObject()
  }
}
