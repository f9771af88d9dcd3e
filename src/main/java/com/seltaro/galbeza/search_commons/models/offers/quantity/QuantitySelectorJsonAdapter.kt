/*
 * Converts QuantitySelector objects to and from JSON objects with four keys, each matching a
 * constructor parameter that has a default. type and minimalQuantity reject an explicit JSON null,
 * while the two capacity keys accept one. fromJson clears one bit of mask0 for each key it sees.
 * Unless all four keys appeared, it builds the object through the reflective defaults constructor
 * kept in constructorRef, so absent keys take their declared defaults instead of failing.
 */
package com.seltaro.galbeza.search_commons.models.offers.quantity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QuantitySelectorJsonAdapter(moshi: Moshi) : JsonAdapter<QuantitySelector>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "minimalQuantity", "numberOfCapacityUnitPerSaleUnit", "capacityUnitPerSaleUnit")

  /**
   * Reads and writes the type key with whatever adapter Moshi supplies for QuantitySelectorType.
   */
  private val quantitySelectorTypeAdapter: JsonAdapter<QuantitySelectorType> = moshi.adapter(QuantitySelectorType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minimalQuantity")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "numberOfCapacityUnitPerSaleUnit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "capacityUnitPerSaleUnit")

  /**
   * Volatile so that a constructor found by one thread is visible to others. If two threads race,
   * both do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuantitySelector>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuantitySelector").append(')')
  }

  override fun fromJson(reader: JsonReader): QuantitySelector {
    var type: QuantitySelectorType? = null
    // Starts at 0 because the reflective path passes it into a primitive int parameter. When the
    // key is absent, bit 1 stays set and the declared default applies.
    var minimalQuantity: Int? = 0
    var numberOfCapacityUnitPerSaleUnit: Double? = null
    var capacityUnitPerSaleUnit: String? = null
    // -1 sets every bit, and each key seen clears its own bit from 0 to 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The mask allows type to be absent, but an explicit JSON null for it is rejected.
          type = quantitySelectorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          minimalQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimalQuantity", "minimalQuantity", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          numberOfCapacityUnitPerSaleUnit = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          capacityUnitPerSaleUnit = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff0 is -1 with bits 0 to 3 cleared, so it matches only when all four keys were seen,
    // and only then do the casts below hold. Example: an object with only type and minimalQuantity
    // leaves mask0 at 0xfffffffc, so bits 2 and 3 stay set and both optional parameters take their
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return QuantitySelector(
          type = type as QuantitySelectorType,
          minimalQuantity = minimalQuantity as Int,
          numberOfCapacityUnitPerSaleUnit = numberOfCapacityUnitPerSaleUnit,
          capacityUnitPerSaleUnit = capacityUnitPerSaleUnit,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<QuantitySelector> = this.constructorRef ?: QuantitySelector::class.java.getDeclaredConstructor(QuantitySelectorType::class.java, Int::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup signature: QuantitySelectorType, primitive int, boxed Double,
      // String, the int mask, then the marker. type may still be null here, but only when its bit
      // is set, and then the defaults constructor substitutes the declared default.
      return localConstructor.newInstance(
          type,
          minimalQuantity,
          numberOfCapacityUnitPerSaleUnit,
          capacityUnitPerSaleUnit,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes the four keys in options order. A null QuantitySelector is rejected below, and wrapping
   * the adapter with nullSafe() avoids that.
   */
  override fun toJson(writer: JsonWriter, value_: QuantitySelector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    quantitySelectorTypeAdapter.toJson(writer, value_.type)
    writer.name("minimalQuantity")
    intAdapter.toJson(writer, value_.minimalQuantity)
    writer.name("numberOfCapacityUnitPerSaleUnit")
    nullableDoubleAdapter.toJson(writer, value_.numberOfCapacityUnitPerSaleUnit)
    writer.name("capacityUnitPerSaleUnit")
    nullableStringAdapter.toJson(writer, value_.capacityUnitPerSaleUnit)
    writer.endObject()
  }
}
