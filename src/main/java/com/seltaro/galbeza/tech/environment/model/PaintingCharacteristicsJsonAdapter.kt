/*
 * Converts PaintingCharacteristics to and from a JSON object with the members paintYield and
 * canCapacity, both nullable doubles. fromJson clears one mask0 bit for each member it reads and
 * compares the mask with the value for both present. A partial object goes through a reflectively
 * found constructor that supplies the class defaults for absent members, and that constructor is
 * cached in constructorRef. toJson writes both names in a fixed order.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaintingCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<PaintingCharacteristics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paintYield", "canCapacity")

  /**
   * One Double adapter serves both members; the name passed is just the first member that uses it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "paintYield")

  @Volatile
  private var constructorRef: Constructor<PaintingCharacteristics>? = null

  /**
   * 45 is the length built: 21 for the prefix, 23 for PaintingCharacteristics and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaintingCharacteristics").append(')')
  }

  override fun fromJson(reader: JsonReader): PaintingCharacteristics {
    var paintYield: Double? = null
    var canCapacity: Double? = null
    // Bit 0 tracks paintYield and bit 1 tracks canCapacity; a set bit means the member is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paintYield = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // The option index 1 matches the position of canCapacity in options, and the mask bit
        // cleared here follows that order.
        1 -> {
          canCapacity = nullableDoubleAdapter.fromJson(reader)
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
    // Both bits are cleared only if both members were read: -1 and 0xfffffffe and 0xfffffffd gives
    // 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return PaintingCharacteristics(
          paintYield = paintYield,
          canCapacity = canCapacity,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaintingCharacteristics> = this.constructorRef ?: PaintingCharacteristics::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only canCapacity given, mask0 is 0xfffffffd, so bit 0 makes paintYield take its
      // declared default.
      return localConstructor.newInstance(
          paintYield,
          canCapacity,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * A null value throws; the members are written as paintYield and then canCapacity.
   */
  override fun toJson(writer: JsonWriter, value_: PaintingCharacteristics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paintYield")
    nullableDoubleAdapter.toJson(writer, value_.paintYield)
    writer.name("canCapacity")
    nullableDoubleAdapter.toJson(writer, value_.canCapacity)
    writer.endObject()
  }
}
