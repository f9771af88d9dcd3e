/*
 * Reads and writes WallpaperCharacteristics as a JSON object with the nullable double members
 * rollLength, rollWidth and connectionHeight. A single Double adapter converts all three values,
 * while mask0 collects one bit for each member seen. When all three are present the plain
 * constructor runs; otherwise a reflective constructor, cached in constructorRef, applies the
 * class defaults to the members still flagged. Unknown members are skipped.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WallpaperCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperCharacteristics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rollLength", "rollWidth", "connectionHeight")

  /**
   * One instance handles every double member; the name argument names only rollLength.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "rollLength")

  @Volatile
  private var constructorRef: Constructor<WallpaperCharacteristics>? = null

  /**
   * 46 is 21 for the prefix, 24 for WallpaperCharacteristics and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WallpaperCharacteristics").append(')')
  }

  override fun fromJson(reader: JsonReader): WallpaperCharacteristics {
    var rollLength: Double? = null
    var rollWidth: Double? = null
    var connectionHeight: Double? = null
    // Bits 0, 1 and 2 track rollLength, rollWidth and connectionHeight; a set bit means no value
    // was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rollLength = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A second occurrence of rollWidth replaces the first value, and the mask does not change.
        1 -> {
          rollWidth = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Clearing bit 2 with 0xfffffffb marks connectionHeight as read, even when its value is
        // null.
        2 -> {
          connectionHeight = nullableDoubleAdapter.fromJson(reader)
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
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every member was present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return WallpaperCharacteristics(
          rollLength = rollLength,
          rollWidth = rollWidth,
          connectionHeight = connectionHeight,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WallpaperCharacteristics> = this.constructorRef ?: WallpaperCharacteristics::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With rollLength and rollWidth given, mask0 is 0xfffffffc, so the set bit 2 gives
      // connectionHeight its declared default.
      return localConstructor.newInstance(
          rollLength,
          rollWidth,
          connectionHeight,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Null throws; the three names are always written in the order rollLength, rollWidth,
   * connectionHeight.
   */
  override fun toJson(writer: JsonWriter, value_: WallpaperCharacteristics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rollLength")
    nullableDoubleAdapter.toJson(writer, value_.rollLength)
    writer.name("rollWidth")
    nullableDoubleAdapter.toJson(writer, value_.rollWidth)
    writer.name("connectionHeight")
    nullableDoubleAdapter.toJson(writer, value_.connectionHeight)
    writer.endObject()
  }
}
