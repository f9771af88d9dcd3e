/*
 * Converts TerraceCharacteristics to and from a JSON object with bladeMaterial, a MaterialType,
 * and the doubles bladeLength, bladeWidth and joistLength. Two adapters looked up from moshi do
 * the value work: one for MaterialType and one shared by the three doubles. fromJson clears one
 * bit of mask0 for each member read and, unless all four arrived, builds the object through a
 * reflective constructor that supplies the class defaults. That constructor is looked up once and
 * held in constructorRef. toJson writes all four names in option order.
 */
package com.seltaro.galbeza.tech.environment.model

import com.garleno.calculators.features.MaterialType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TerraceCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<TerraceCharacteristics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bladeMaterial", "bladeLength", "bladeWidth", "joistLength")

  /**
   * Looked up by class from moshi, so whichever adapter moshi holds for MaterialType decides how
   * bladeMaterial is spelled in JSON.
   */
  private val nullableMaterialTypeAdapter: JsonAdapter<MaterialType?> = moshi.adapter(MaterialType::class.java, emptySet(), "bladeMaterial")

  /**
   * Used for all three double members; the name argument names only the first of them.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "bladeLength")

  @Volatile
  private var constructorRef: Constructor<TerraceCharacteristics>? = null

  /**
   * 44 is 21 for the prefix, 22 for TerraceCharacteristics and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TerraceCharacteristics").append(')')
  }

  override fun fromJson(reader: JsonReader): TerraceCharacteristics {
    var bladeMaterial: MaterialType? = null
    var bladeLength: Double? = null
    var bladeWidth: Double? = null
    var joistLength: Double? = null
    // Four bits are tracked here: 0 for bladeMaterial, 1 for bladeLength, 2 for bladeWidth and 3
    // for joistLength.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bladeMaterial = nullableMaterialTypeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Index 1 is bladeLength because options lists it second; reordering options would need
        // the mask bits and constructor arguments reordered to match.
        1 -> {
          bladeLength = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A null value still clears the bit, so an explicit null overrides the default.
        2 -> {
          bladeWidth = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // 0xfffffff7 has only bit 3 unset.
        3 -> {
          joistLength = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared from -1 give 0xfffffff0, so only a complete object reaches the plain
    // constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return TerraceCharacteristics(
          bladeMaterial = bladeMaterial,
          bladeLength = bladeLength,
          bladeWidth = bladeWidth,
          joistLength = joistLength,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TerraceCharacteristics> = this.constructorRef ?: TerraceCharacteristics::class.java.getDeclaredConstructor(MaterialType::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // {"bladeMaterial": …, "joistLength": 2.0} leaves mask0 at 0xfffffff6, and its set bits 1
      // and 2 make bladeLength and bladeWidth take their defaults.
      return localConstructor.newInstance(
          bladeMaterial,
          bladeLength,
          bladeWidth,
          joistLength,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Null throws; otherwise the members are written in the same order that options lists them.
   */
  override fun toJson(writer: JsonWriter, value_: TerraceCharacteristics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bladeMaterial")
    nullableMaterialTypeAdapter.toJson(writer, value_.bladeMaterial)
    writer.name("bladeLength")
    nullableDoubleAdapter.toJson(writer, value_.bladeLength)
    writer.name("bladeWidth")
    nullableDoubleAdapter.toJson(writer, value_.bladeWidth)
    writer.name("joistLength")
    nullableDoubleAdapter.toJson(writer, value_.joistLength)
    writer.endObject()
  }
}
