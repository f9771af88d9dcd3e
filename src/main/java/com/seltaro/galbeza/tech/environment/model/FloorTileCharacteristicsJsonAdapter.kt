/*
 * Converts FloorTileCharacteristics to and from a JSON object with the keys tileLength, tileWidth
 * and packageCapacity. fromJson reads each known key through a nullable Double or Int adapter and
 * skips unknown keys. It also records in a bit mask which keys appeared. When all three appeared
 * it calls the constructor directly; otherwise the defaults constructor fills in the missing ones.
 * toJson writes the three properties in the same key order.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FloorTileCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<FloorTileCharacteristics>() {
  /**
   * The order of these names sets selectName's indexes: 0 is tileLength, 1 is tileWidth and 2 is
   * packageCapacity. The when branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tileLength", "tileWidth", "packageCapacity")

  /**
   * One nullable Double adapter serves both tileLength and tileWidth.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "tileLength")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "packageCapacity")

  /**
   * The reflective constructor lookup is cached here. If two threads race, both may repeat the
   * lookup, but each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FloorTileCharacteristics>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FloorTileCharacteristics").append(')')
  }

  override fun fromJson(reader: JsonReader): FloorTileCharacteristics {
    var tileLength: Double? = null
    var tileWidth: Double? = null
    var packageCapacity: Int? = null
    // The mask starts as all ones, and reading a key clears its bit. A bit that is still set
    // afterwards tells the defaults constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          tileLength = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tileWidth = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          packageCapacity = nullableIntAdapter.fromJson(reader)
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
    // For example, if all three keys are read, the low three bits are cleared and the mask equals
    // 0xfffffff8, so the direct call is used. If only tileLength is read, the mask is 0xfffffffe:
    // bits 1 and 2 stay set, so tileWidth and packageCapacity take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return FloorTileCharacteristics(
          tileLength = tileLength,
          tileWidth = tileWidth,
          packageCapacity = packageCapacity,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FloorTileCharacteristics> = this.constructorRef ?: FloorTileCharacteristics::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the three values, matching the parameter list passed to
      // getDeclaredConstructor.
      return localConstructor.newInstance(
          tileLength,
          tileWidth,
          packageCapacity,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Nulls are refused here; a nullable value needs the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: FloorTileCharacteristics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tileLength")
    nullableDoubleAdapter.toJson(writer, value_.tileLength)
    writer.name("tileWidth")
    nullableDoubleAdapter.toJson(writer, value_.tileWidth)
    writer.name("packageCapacity")
    nullableIntAdapter.toJson(writer, value_.packageCapacity)
    writer.endObject()
  }
}
