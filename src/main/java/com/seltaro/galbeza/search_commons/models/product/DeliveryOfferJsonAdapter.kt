/*
 * Serializes DeliveryOffer as a JSON object with an optional text "deliveryLabel", a DeliveryType
 * "deliveryType" and a CmaCardBadgeState "statusLevel". Converting the two non-String types is
 * left to whatever adapters Moshi provides for them. All three properties are nullable and any of
 * them may be omitted. Omitted properties take their constructor defaults through the cached
 * reflective constructor, while an explicit null is stored as null. toJson writes the three keys
 * in the same order they appear in options.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ui.cma.models.DeliveryUi


public class DeliveryOfferJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryLabel", "deliveryType", "statusLevel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deliveryLabel")

  private val nullableDeliveryTypeAdapter: JsonAdapter<DeliveryType?> = moshi.adapter(DeliveryType::class.java, emptySet(), "deliveryType")

  private val nullableCmaCardBadgeStateAdapter: JsonAdapter<CmaCardBadgeState?> = moshi.adapter(CmaCardBadgeState::class.java, emptySet(), "statusLevel")

  /**
   * Cached after the first object that lacks at least one of the three keys.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryOffer>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeliveryOffer").append(')')
  }

  override fun fromJson(reader: JsonReader): DeliveryOffer {
    var deliveryLabel: String? = null
    var deliveryType: DeliveryType? = null
    var statusLevel: CmaCardBadgeState? = null
    // Bits 0, 1 and 2 stand for deliveryLabel, deliveryType and statusLevel.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryLabel = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deliveryType = nullableDeliveryTypeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          statusLevel = nullableCmaCardBadgeStateAdapter.fromJson(reader)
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
    // 0xfffffff8 means all three bits are cleared. For example, with only statusLevel present the
    // mask is 0xfffffffb, so deliveryLabel and deliveryType use their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return DeliveryOffer(
          deliveryLabel = deliveryLabel,
          deliveryType = deliveryType,
          statusLevel = statusLevel,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeliveryOffer> = this.constructorRef ?: DeliveryOffer::class.java.getDeclaredConstructor(String::class.java, DeliveryType::class.java, CmaCardBadgeState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes after the three properties and before the null marker, matching the declared
      // parameter types.
      return localConstructor.newInstance(
          deliveryLabel,
          deliveryType,
          statusLevel,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Null properties are handed to the nullable adapters. Whether they appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DeliveryOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryLabel")
    nullableStringAdapter.toJson(writer, value_.deliveryLabel)
    writer.name("deliveryType")
    nullableDeliveryTypeAdapter.toJson(writer, value_.deliveryType)
    writer.name("statusLevel")
    nullableCmaCardBadgeStateAdapter.toJson(writer, value_.statusLevel)
    writer.endObject()
  }
}
