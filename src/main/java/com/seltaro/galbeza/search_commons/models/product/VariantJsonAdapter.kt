/*
 * Converts Variant to and from JSON with the keys label, values and variantType, each backed by a
 * constructor parameter with a default. fromJson clears one mask bit for each key it reads. When
 * all three keys were read, it calls the primary constructor. Otherwise it reflectively calls
 * Kotlin's defaults constructor, cached in constructorRef, so every absent key takes its declared
 * default. label and values accept JSON null; variantType does not. The values list is delegated
 * to Moshi's adapter for List<VariantValue>.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.garleno.designsystem.cma.specificcomponents.models.ProductLisVariantUI

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "values", "variantType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * Built from the parameterized type List<VariantValue>, so each element is converted by the
   * adapter Moshi supplies for VariantValue.
   */
  private val nullableListOfVariantValueAdapter: JsonAdapter<List<VariantValue>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VariantValue::class.java), emptySet(), "values")

  /**
   * This adapter is not nullable: an explicit null for variantType throws, but a missing key falls
   * back to the default.
   */
  private val variantTypeAdapter: JsonAdapter<VariantType> = moshi.adapter(VariantType::class.java, emptySet(), "variantType")

  @Volatile
  private var constructorRef: Constructor<Variant>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Variant").append(')')
  }

  override fun fromJson(reader: JsonReader): Variant {
    var label: String? = null
    var values: List<VariantValue>? = null
    var variantType: VariantType? = null
    // Bits 0, 1 and 2 track label, values and variantType; a bit that is still set means that key
    // never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null still clears the bit, so label stays null rather than being replaced
          // by the default.
          label = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          values = nullableListOfVariantValueAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          variantType = variantTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantType", "variantType", reader)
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
    // If all three keys were read, bits 0 to 2 are cleared and -1 becomes 0xfffffff8. If only
    // label and variantType appear, bit 1 stays set, mask0 is 0xfffffffa, and the reflective path
    // supplies the default for values.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Variant(
          label = label,
          values = values,
          variantType = variantType as VariantType,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Variant> = this.constructorRef ?: Variant::class.java.getDeclaredConstructor(String::class.java, List::class.java, VariantType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // variantType can be null here when its key was absent. Bit 2 is then set, so the
      // constructor ignores that argument and uses the default.
      return localConstructor.newInstance(
          label,
          values,
          variantType,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * All three keys are written: label and values may be null, while variantType goes through a
   * non-null adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Variant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("values")
    nullableListOfVariantValueAdapter.toJson(writer, value_.values)
    writer.name("variantType")
    variantTypeAdapter.toJson(writer, value_.variantType)
    writer.endObject()
  }
}
