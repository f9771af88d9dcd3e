/*
 * Converts ProductAvailabilityStore to and from a JSON object with nullable id and name strings.
 * fromJson records in a bit mask which of the two keys appeared. Unless both did, it builds the
 * object through the Kotlin defaults constructor so that missing keys take their defaults. That
 * constructor is looked up once and kept in constructorRef.
 */
package com.seltaro.galbeza.search_commons.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductAvailabilityStoreJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAvailabilityStore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ProductAvailabilityStore>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductAvailabilityStore").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductAvailabilityStore {
    var id: String? = null
    var name: String? = null
    // Bit 0 stands for id and bit 1 for name. A bit is cleared when its key is read, even when the
    // value is JSON null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits are cleared. Example: an object holding only id leaves
    // 0xfffffffe, so the reflective path runs with bit 1 still set and name takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return ProductAvailabilityStore(
          id = id,
          name = name,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductAvailabilityStore> = this.constructorRef ?: ProductAvailabilityStore::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          name,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductAvailabilityStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
