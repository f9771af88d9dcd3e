/*
 * Maps ParquetCharacteristics to a JSON object with the three nullable double members
 * capacityOfTheBundle, bladeLength and bladeWidth, and back. Each member's option index selects
 * the bit it clears in mask0, so the mask after reading lists what was missing. A full mask
 * clearance calls the constructor directly, and anything less goes through a cached reflective
 * constructor that applies the class defaults. Unknown members are skipped and a repeated member
 * keeps its last value.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParquetCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<ParquetCharacteristics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("capacityOfTheBundle", "bladeLength", "bladeWidth")

  /**
   * Shared by all three members; the name argument only records the first member that uses the
   * adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "capacityOfTheBundle")

  @Volatile
  private var constructorRef: Constructor<ParquetCharacteristics>? = null

  /**
   * 44 equals 21 prefix characters, 22 for ParquetCharacteristics and 1 parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ParquetCharacteristics").append(')')
  }

  override fun fromJson(reader: JsonReader): ParquetCharacteristics {
    var capacityOfTheBundle: Double? = null
    var bladeLength: Double? = null
    var bladeWidth: Double? = null
    // Bits 0, 1 and 2 stand in turn for capacityOfTheBundle, bladeLength and bladeWidth.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          capacityOfTheBundle = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Clearing bit 1 leaves the other bits untouched, so the order of members in the JSON does
        // not matter.
        1 -> {
          bladeLength = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // The mask 0xfffffffb has only bit 2 unset.
        2 -> {
          bladeWidth = nullableDoubleAdapter.fromJson(reader)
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
    // Clearing bits 0 to 2 from -1 gives 0xfffffff8, which happens only when all three members
    // were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return ParquetCharacteristics(
          capacityOfTheBundle = capacityOfTheBundle,
          bladeLength = bladeLength,
          bladeWidth = bladeWidth,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ParquetCharacteristics> = this.constructorRef ?: ParquetCharacteristics::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only bladeWidth given, mask0 is 0xfffffffb, and its set bits 0 and 1 make
      // capacityOfTheBundle and bladeLength take their defaults.
      return localConstructor.newInstance(
          capacityOfTheBundle,
          bladeLength,
          bladeWidth,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Null throws; all three names are written in option order.
   */
  override fun toJson(writer: JsonWriter, value_: ParquetCharacteristics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capacityOfTheBundle")
    nullableDoubleAdapter.toJson(writer, value_.capacityOfTheBundle)
    writer.name("bladeLength")
    nullableDoubleAdapter.toJson(writer, value_.bladeLength)
    writer.name("bladeWidth")
    nullableDoubleAdapter.toJson(writer, value_.bladeWidth)
    writer.endObject()
  }
}
