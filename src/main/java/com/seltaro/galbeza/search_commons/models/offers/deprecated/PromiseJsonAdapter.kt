/*
 * Converts Promise objects to and from JSON objects with the keys offset, date and type, all
 * nullable. Only offset and date are tracked in mask0. Whenever either of them is absent, fromJson
 * builds the result through the reflective defaults constructor, kept in constructorRef, so the
 * missing one takes its declared default. type has no mask bit, and it is passed as null when
 * missing.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date


public class PromiseJsonAdapter(moshi: Moshi) : JsonAdapter<Promise>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "date", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Promise>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Promise").append(')')
  }

  override fun fromJson(reader: JsonReader): Promise {
    var offset: Int? = null
    var date: Date? = null
    var type: String? = null
    // Only bits 0 and 1 are ever cleared here: bit 0 for offset and bit 1 for date.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offset = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = nullableDateAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // This branch clears no mask bit, so whether type appears never changes which constructor
        // runs.
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"offset":3,"type":"x"} leaves mask0 at
    // 0xfffffffe, so the reflective branch runs and date takes its default instead of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Promise(
          offset = offset,
          date = date,
          type = type,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Promise> = this.constructorRef ?: Promise::class.java.getDeclaredConstructor(Int::class.javaObjectType, Date::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup signature: boxed Integer, Date, String, the int mask, then the
      // marker. The boxed type lets offset be null.
      return localConstructor.newInstance(
          offset,
          date,
          type,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Promise?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
