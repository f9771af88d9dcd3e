/*
 * Converts ReviewOverall to and from JSON with two float keys, two int keys and an optional nested
 * ReviewRatingStats object, each with a constructor default. fromJson tracks which keys appeared
 * in the low five bits of mask0. If all five appeared, it builds the value directly. Otherwise it
 * reflectively calls the defaults constructor, cached in constructorRef, so missing keys take
 * their declared defaults. Nested rating statistics are delegated to the ReviewRatingStats adapter
 * Moshi supplies.
 */
package com.seltaro.galbeza.search_commons.models.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReviewOverallJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewOverall>() {
  private val options: JsonReader.Options = JsonReader.Options.of("averageOverallRating", "recommendedCount", "totalReviewCount", "recommendedPercentage", "ratingStatistic")

  /**
   * This adapter is shared by averageOverallRating and recommendedPercentage.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "averageOverallRating")

  /**
   * This adapter is shared by recommendedCount and totalReviewCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recommendedCount")

  /**
   * Nullable, so an explicit null for ratingStatistic clears its bit and stays null instead of
   * taking the default.
   */
  private val nullableReviewRatingStatsAdapter: JsonAdapter<ReviewRatingStats?> = moshi.adapter(ReviewRatingStats::class.java, emptySet(), "ratingStatistic")

  /**
   * Filled on the first read that lacks any key and reused afterward. A concurrent first read only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReviewOverall>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReviewOverall").append(')')
  }

  override fun fromJson(reader: JsonReader): ReviewOverall {
    // The 0f and 0 starting values are placeholders for primitive parameters in the reflective
    // call, which cannot receive null. Whenever a key is absent, its bit stays set and the
    // constructor replaces the placeholder with the declared default.
    var averageOverallRating: Float? = 0f
    var recommendedCount: Int? = 0
    var totalReviewCount: Int? = 0
    var recommendedPercentage: Float? = 0f
    var ratingStatistic: ReviewRatingStats? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws for each of the four numeric keys; only ratingStatistic
          // accepts null.
          averageOverallRating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageOverallRating", "averageOverallRating", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          recommendedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedCount", "recommendedCount", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalReviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReviewCount", "totalReviewCount", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          recommendedPercentage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedPercentage", "recommendedPercentage", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ratingStatistic = nullableReviewRatingStatsAdapter.fromJson(reader)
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
    // 0xffffffe0 means bits 0 to 4 are all cleared. For example, a payload with only
    // totalReviewCount and ratingStatistic clears bits 2 and 4, leaving 0xffffffeb, so the other
    // three numbers come from their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return ReviewOverall(
          averageOverallRating = averageOverallRating as Float,
          recommendedCount = recommendedCount as Int,
          totalReviewCount = totalReviewCount as Int,
          recommendedPercentage = recommendedPercentage as Float,
          ratingStatistic = ratingStatistic,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReviewOverall> = this.constructorRef ?: ReviewOverall::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, ReviewRatingStats::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The numbers are boxed for newInstance and unboxed by reflection into the primitive float
      // and int parameters. The order matches the getDeclaredConstructor call: the five fields,
      // then mask0, then null for the marker.
      return localConstructor.newInstance(
          averageOverallRating,
          recommendedCount,
          totalReviewCount,
          recommendedPercentage,
          ratingStatistic,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * All five keys are always written: the numeric fields go through non-null adapters and
   * ratingStatistic through the nullable one.
   */
  override fun toJson(writer: JsonWriter, value_: ReviewOverall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageOverallRating")
    floatAdapter.toJson(writer, value_.averageOverallRating)
    writer.name("recommendedCount")
    intAdapter.toJson(writer, value_.recommendedCount)
    writer.name("totalReviewCount")
    intAdapter.toJson(writer, value_.totalReviewCount)
    writer.name("recommendedPercentage")
    floatAdapter.toJson(writer, value_.recommendedPercentage)
    writer.name("ratingStatistic")
    nullableReviewRatingStatsAdapter.toJson(writer, value_.ratingStatistic)
    writer.endObject()
  }
}
