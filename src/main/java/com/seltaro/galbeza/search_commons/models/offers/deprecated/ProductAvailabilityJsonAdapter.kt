/*
 * Converts ProductAvailability objects to and from JSON objects with ten keys, each matching a
 * constructor parameter that has a default. fromJson reads the values into locals and clears one
 * bit of mask0 for each key it sees. After the object closes, the mask decides how to build the
 * result. If every key appeared, the constructor is called directly. Otherwise the Kotlin
 * synthetic defaults constructor is called by reflection, with the mask, so that absent parameters
 * take their declared defaults. That constructor is looked up once and then kept in
 * constructorRef. toJson writes all ten keys in options order.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import com.seltaro.galbeza.search_commons.models.ProductAvailabilityStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date


public class ProductAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAvailability>() {
  /**
   * A key's position here is both the index selectName returns and the bit it clears in mask0. For
   * example, storeExternalDelay is index 9 and clears bit 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store", "deliveryPromiseType", "deliveryPromiseOffset", "state", "quantity", "dateStock", "availabilityDate", "orderNbDays", "storeExternalQuantity", "storeExternalDelay")

  private val nullableProductAvailabilityStoreAdapter: JsonAdapter<ProductAvailabilityStore?> = moshi.adapter(ProductAvailabilityStore::class.java, emptySet(), "store")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deliveryPromiseType")

  /**
   * Shared by deliveryPromiseOffset, orderNbDays, storeExternalQuantity and storeExternalDelay.
   * Because it yields a non-null Int, each read site rejects a JSON null itself.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deliveryPromiseOffset")

  /**
   * Uses the boxed Integer type so that quantity may be null, unlike the primitive adapter above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateStock")

  /**
   * Volatile so that a constructor found by one thread is visible to others. If two threads race,
   * both do the lookup and both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductAvailability>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductAvailability").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductAvailability {
    var store: ProductAvailabilityStore? = null
    var deliveryPromiseType: String? = null
    // Starts at 0, not null, because the reflective path passes it into a primitive int parameter.
    // When the key is absent, its mask bit stays set and the constructor uses the declared
    // default. The other three Int locals below follow the same rule.
    var deliveryPromiseOffset: Int? = 0
    var state: String? = null
    var quantity: Int? = null
    var dateStock: Date? = null
    var availabilityDate: Date? = null
    var orderNbDays: Int? = 0
    var storeExternalQuantity: Int? = 0
    var storeExternalDelay: Int? = 0
    // -1 has all 32 bits set. Each key seen clears its own bit, so any of the low ten bits still
    // set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          store = nullableProductAvailabilityStoreAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deliveryPromiseType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Unlike the nullable properties, a JSON null here throws instead of being stored.
          deliveryPromiseOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryPromiseOffset", "deliveryPromiseOffset", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dateStock = nullableDateAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          availabilityDate = nullableDateAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          orderNbDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNbDays", "orderNbDays", reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          storeExternalQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeExternalQuantity", "storeExternalQuantity", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          storeExternalDelay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeExternalDelay", "storeExternalDelay", reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with bits 0 to 9 cleared, so it matches only when all ten keys were seen.
    // Example: an object with only store and quantity leaves mask0 at 0xffffffee, the reflective
    // branch runs, and the other eight parameters take their defaults.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return ProductAvailability(
          store = store,
          deliveryPromiseType = deliveryPromiseType,
          deliveryPromiseOffset = deliveryPromiseOffset as Int,
          state = state,
          quantity = quantity,
          dateStock = dateStock,
          availabilityDate = availabilityDate,
          orderNbDays = orderNbDays as Int,
          storeExternalQuantity = storeExternalQuantity as Int,
          storeExternalDelay = storeExternalDelay as Int,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductAvailability> = this.constructorRef ?: ProductAvailability::class.java.getDeclaredConstructor(ProductAvailabilityStore::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Date::class.java, Date::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup signature is the ten declared types, then an int for the mask, then the
      // DefaultConstructorMarker. mask0 fills the int slot and the marker is passed as null. Only
      // the first call pays for getDeclaredConstructor.
      return localConstructor.newInstance(
          store,
          deliveryPromiseType,
          deliveryPromiseOffset,
          state,
          quantity,
          dateStock,
          availabilityDate,
          orderNbDays,
          storeExternalQuantity,
          storeExternalDelay,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Each property goes through its delegate in options order. A null ProductAvailability is
   * rejected below, and wrapping the adapter with nullSafe() avoids that.
   */
  override fun toJson(writer: JsonWriter, value_: ProductAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store")
    nullableProductAvailabilityStoreAdapter.toJson(writer, value_.store)
    writer.name("deliveryPromiseType")
    nullableStringAdapter.toJson(writer, value_.deliveryPromiseType)
    writer.name("deliveryPromiseOffset")
    intAdapter.toJson(writer, value_.deliveryPromiseOffset)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("dateStock")
    nullableDateAdapter.toJson(writer, value_.dateStock)
    writer.name("availabilityDate")
    nullableDateAdapter.toJson(writer, value_.availabilityDate)
    writer.name("orderNbDays")
    intAdapter.toJson(writer, value_.orderNbDays)
    writer.name("storeExternalQuantity")
    intAdapter.toJson(writer, value_.storeExternalQuantity)
    writer.name("storeExternalDelay")
    intAdapter.toJson(writer, value_.storeExternalDelay)
    writer.endObject()
  }
}
