/*
 * Reads and writes an OfferSimulation whose "label" is a required string and whose two nested
 * simulations are nullable objects with constructor defaults. While scanning, fromJson clears one
 * bit of mask0 for each defaulted key that appears. If both keys appeared, it calls the primary
 * constructor; otherwise it reflectively calls the defaults constructor with the mask, so the
 * missing ones get their declared defaults. The constructor lookup is cached in constructorRef for
 * later calls.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OfferSimulationJsonAdapter(moshi: Moshi) : JsonAdapter<OfferSimulation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "paypalSimulation", "oneySimulation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val nullablePaypalSimulationAdapter: JsonAdapter<PaypalSimulation?> = moshi.adapter(PaypalSimulation::class.java, emptySet(), "paypalSimulation")

  private val nullableOneySimulationAdapter: JsonAdapter<OneySimulation?> = moshi.adapter(OneySimulation::class.java, emptySet(), "oneySimulation")

  @Volatile
  private var constructorRef: Constructor<OfferSimulation>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OfferSimulation").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferSimulation {
    var label: String? = null
    var paypalSimulation: PaypalSimulation? = null
    var oneySimulation: OneySimulation? = null
    // All 32 bits start set. Bit n stands for constructor parameter n, and a set bit tells the
    // defaults constructor to use that parameter's default; label is parameter 0 and has no bit
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through as null rather than replaced by the default.
          paypalSimulation = nullablePaypalSimulationAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          oneySimulation = nullableOneySimulationAdapter.fromJson(reader)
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both keys were seen. Example: with only
    // "paypalSimulation" present, mask0 stays at 0xfffffffd, so the reflective branch runs and
    // oneySimulation takes its default.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return OfferSimulation(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          paypalSimulation = paypalSimulation,
          oneySimulation = oneySimulation,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfferSimulation> = this.constructorRef ?: OfferSimulation::class.java.getDeclaredConstructor(String::class.java, PaypalSimulation::class.java, OneySimulation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The label check runs before the reflective call, so a missing label throws missingProperty
      // rather than a reflection error; mask0 goes in the int slot, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          paypalSimulation,
          oneySimulation,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Both nullable simulations are handed to their adapters even when null; whether a null key is
   * emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OfferSimulation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("paypalSimulation")
    nullablePaypalSimulationAdapter.toJson(writer, value_.paypalSimulation)
    writer.name("oneySimulation")
    nullableOneySimulationAdapter.toJson(writer, value_.oneySimulation)
    writer.endObject()
  }
}
