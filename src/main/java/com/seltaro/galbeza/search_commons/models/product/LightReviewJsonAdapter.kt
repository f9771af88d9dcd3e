/*
 * Reads and writes LightReview as a JSON object with an integer "reviewCount" and a float
 * "averageReview". Either key may be omitted, but neither may be null. Numbers go through Moshi's
 * Int and Float adapters, and a null value in the JSON raises unexpectedNull. A bit mask records
 * which keys were read; when any key is missing, the cached reflective constructor lets that
 * property take its default.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LightReviewJsonAdapter(moshi: Moshi) : JsonAdapter<LightReview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reviewCount", "averageReview")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "reviewCount")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "averageReview")

  @Volatile
  private var constructorRef: Constructor<LightReview>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LightReview").append(')')
  }

  override fun fromJson(reader: JsonReader): LightReview {
    // The locals start at 0 and 0f rather than null so they can be unboxed into the primitive int
    // and float parameters of the reflective constructor. When a key is absent the zero is still
    // passed, but its set mask bit makes the default win.
    var reviewCount: Int? = 0
    var averageReview: Float? = 0f
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewCount", "reviewCount", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          averageReview = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageReview", "averageReview", reader)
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
    // For example, {"reviewCount":3} gives the mask 0xfffffffe, so averageReview comes from its
    // default instead of the placeholder 0f.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return LightReview(
          reviewCount = reviewCount as Int,
          averageReview = averageReview as Float,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LightReview> = this.constructorRef ?: LightReview::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The declared parameter types are primitive int and float, which is why these locals must
      // never be null here.
      return localConstructor.newInstance(
          reviewCount,
          averageReview,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LightReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reviewCount")
    intAdapter.toJson(writer, value_.reviewCount)
    writer.name("averageReview")
    floatAdapter.toJson(writer, value_.averageReview)
    writer.endObject()
  }
}
