/*
 * Converts ReviewRatingStats to and from a JSON object of five int keys, ratingValue1 through
 * ratingValue5, each optional because its constructor parameter has a default. fromJson clears bit
 * n−1 of mask0 when it reads ratingValueN. With all five bits cleared it calls the constructor
 * directly. Otherwise it reflectively invokes the defaults constructor cached in constructorRef,
 * so missing counts take their defaults. toJson always writes all five keys in order.
 */
package com.seltaro.galbeza.search_commons.models.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReviewRatingStatsJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewRatingStats>() {
  /**
   * ratingValue1 maps to branch 0 and bit 0, and so on up to ratingValue5 at branch 4 and bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ratingValue1", "ratingValue2", "ratingValue3", "ratingValue4", "ratingValue5")

  /**
   * One int adapter serves all five keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ratingValue1")

  @Volatile
  private var constructorRef: Constructor<ReviewRatingStats>? = null

  /**
   * 39 = 21 + 17 for ReviewRatingStats + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReviewRatingStats").append(')')
  }

  override fun fromJson(reader: JsonReader): ReviewRatingStats {
    // The zeros are placeholders so the reflective call can pass every value into a primitive int
    // parameter. For an absent key the mask bit stays set and the declared default replaces the
    // zero.
    var ratingValue1: Int? = 0
    var ratingValue2: Int? = 0
    var ratingValue3: Int? = 0
    var ratingValue4: Int? = 0
    var ratingValue5: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws. If the object names a key twice, the last value is kept.
          ratingValue1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingValue1", "ratingValue1", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ratingValue2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingValue2", "ratingValue2", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ratingValue3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingValue3", "ratingValue3", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ratingValue4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingValue4", "ratingValue4", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ratingValue5 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingValue5", "ratingValue5", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"ratingValue1":3,"ratingValue5":9} clears bits 0 and 4, leaving 0xffffffee, so
    // ratingValue2 to ratingValue4 come from their defaults via the reflective branch.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return ReviewRatingStats(
          ratingValue1 = ratingValue1 as Int,
          ratingValue2 = ratingValue2 as Int,
          ratingValue3 = ratingValue3 as Int,
          ratingValue4 = ratingValue4 as Int,
          ratingValue5 = ratingValue5 as Int,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReviewRatingStats> = this.constructorRef ?: ReviewRatingStats::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the five counts, then mask0, then null for the marker. This matches the
      // getDeclaredConstructor signature of six ints followed by the marker class.
      return localConstructor.newInstance(
          ratingValue1,
          ratingValue2,
          ratingValue3,
          ratingValue4,
          ratingValue5,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes the keys in options order whatever values they hold, so defaults filled in during
   * reading are written out explicitly.
   */
  override fun toJson(writer: JsonWriter, value_: ReviewRatingStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ratingValue1")
    intAdapter.toJson(writer, value_.ratingValue1)
    writer.name("ratingValue2")
    intAdapter.toJson(writer, value_.ratingValue2)
    writer.name("ratingValue3")
    intAdapter.toJson(writer, value_.ratingValue3)
    writer.name("ratingValue4")
    intAdapter.toJson(writer, value_.ratingValue4)
    writer.name("ratingValue5")
    intAdapter.toJson(writer, value_.ratingValue5)
    writer.endObject()
  }
}
