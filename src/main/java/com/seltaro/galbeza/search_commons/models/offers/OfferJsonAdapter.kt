/*
 * Converts Offer to and from a JSON object with eighteen keys, handing each nested type to the
 * adapter the shared Moshi instance returns for it. fromJson reads keys in any order into locals
 * and clears one bit per key in an 18-bit mask. Once the object is closed, the mask selects a
 * direct constructor call when every key appeared. Otherwise it selects the Kotlin defaults
 * constructor, which is found once by reflection and cached in constructorRef. Only offerState and
 * offerAvailabilitiesLight are checked against JSON null here. toJson writes the same eighteen
 * keys in the same order.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.garleno.analytics.features.commerce.OfferType
import com.garleno.analytics.features.commerce.SellerType
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityStore
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityWeb
import com.seltaro.galbeza.search_commons.models.offers.deprecated.Delivery
import com.seltaro.galbeza.search_commons.models.offers.deprecated.ProductAvailability
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.search_commons.models.product.DeliveryOffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
  /**
   * selectName returns a key's position in this list. That position must stay in step with the
   * when branches and with the mask bit each branch clears: position n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "contextCode", "offerType", "offerBasketType", "pricing", "vendor", "offerState", "offerRefurbished", "availabilityStore", "availabilityWeb", "deliveries", "nonPurchasableAlert", "offerAvailabilityStore", "offerAvailabilityWeb", "quantitySelector", "offerAvailabilitiesLight", "otherActiveOffersSummary", "offerSimulation")

  /**
   * Shared by the five nullable string keys: code, contextCode, offerType, offerBasketType and
   * otherActiveOffersSummary.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullablePricingAdapter: JsonAdapter<Pricing?> = moshi.adapter(Pricing::class.java, emptySet(), "pricing")

  private val nullableVendorAdapter: JsonAdapter<Vendor?> = moshi.adapter(Vendor::class.java, emptySet(), "vendor")

  /**
   * A non-null string adapter used only for offerState, whose read site turns a JSON null into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offerState")

  private val nullableOfferRefurbishedAdapter: JsonAdapter<OfferRefurbished?> = moshi.adapter(OfferRefurbished::class.java, emptySet(), "offerRefurbished")

  /**
   * Serves both availabilityStore and availabilityWeb, which share the ProductAvailability type.
   */
  private val nullableProductAvailabilityAdapter: JsonAdapter<ProductAvailability?> = moshi.adapter(ProductAvailability::class.java, emptySet(), "availabilityStore")

  private val nullableListOfDeliveryAdapter: JsonAdapter<List<Delivery>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Delivery::class.java), emptySet(), "deliveries")

  private val nullableNonPurchasableAlertAdapter: JsonAdapter<NonPurchasableAlert?> = moshi.adapter(NonPurchasableAlert::class.java, emptySet(), "nonPurchasableAlert")

  private val nullableOfferAvailabilityStoreAdapter: JsonAdapter<OfferAvailabilityStore?> = moshi.adapter(OfferAvailabilityStore::class.java, emptySet(), "offerAvailabilityStore")

  private val nullableOfferAvailabilityWebAdapter: JsonAdapter<OfferAvailabilityWeb?> = moshi.adapter(OfferAvailabilityWeb::class.java, emptySet(), "offerAvailabilityWeb")

  private val nullableQuantitySelectorAdapter: JsonAdapter<QuantitySelector?> = moshi.adapter(QuantitySelector::class.java, emptySet(), "quantitySelector")

  /**
   * Unlike the deliveries adapter, this one has a non-null list type. A JSON null for
   * offerAvailabilitiesLight is turned into an error at its read site.
   */
  private val listOfDeliveryOfferAdapter: JsonAdapter<List<DeliveryOffer>> = moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryOffer::class.java), emptySet(), "offerAvailabilitiesLight")

  private val nullableOfferSimulationAdapter: JsonAdapter<OfferSimulation?> = moshi.adapter(OfferSimulation::class.java, emptySet(), "offerSimulation")

  /**
   * Filled after the first reflective lookup and reused afterwards. It is Volatile so that a
   * constructor stored by one thread becomes visible to others; a thread that still reads null
   * simply looks the constructor up again and stores its own.
   */
  @Volatile
  private var constructorRef: Constructor<Offer>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Offer").append(')')
  }

  /**
   * A key that appears several times keeps its last value. Its bit is already cleared by then, so
   * the constructor choice is the same as for a single occurrence.
   */
  override fun fromJson(reader: JsonReader): Offer {
    var code: String? = null
    var contextCode: String? = null
    var offerType: String? = null
    var offerBasketType: String? = null
    var pricing: Pricing? = null
    var vendor: Vendor? = null
    var offerState: String? = null
    var offerRefurbished: OfferRefurbished? = null
    var availabilityStore: ProductAvailability? = null
    var availabilityWeb: ProductAvailability? = null
    var deliveries: List<Delivery>? = null
    var nonPurchasableAlert: NonPurchasableAlert? = null
    var offerAvailabilityStore: OfferAvailabilityStore? = null
    var offerAvailabilityWeb: OfferAvailabilityWeb? = null
    var quantitySelector: QuantitySelector? = null
    var offerAvailabilitiesLight: List<DeliveryOffer>? = null
    var otherActiveOffersSummary: String? = null
    var offerSimulation: OfferSimulation? = null
    // All 32 bits start set, and each branch clears bit n for option n. Bits 18 to 31 are never
    // touched, so a mask with every key read equals 0xfffc0000.
    var mask0 = -1
    reader.beginObject()
    // selectName yields either an index from 0 to 17 or -1 for a name not in options, so the when
    // needs no other branch.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reading JSON null here still clears bit 0, so code is passed as an explicit null rather
        // than taking its default. The same holds for every nullable key below.
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contextCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          offerType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          offerBasketType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pricing = nullablePricingAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          vendor = nullableVendorAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // A JSON null fails at once. Because bit 6 is cleared only after a non-null read, a
        // cleared bit 6 always comes with a non-null offerState.
        6 -> {
          offerState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerState", "offerState", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          offerRefurbished = nullableOfferRefurbishedAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          availabilityStore = nullableProductAvailabilityAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          availabilityWeb = nullableProductAvailabilityAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          deliveries = nullableListOfDeliveryAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          nonPurchasableAlert = nullableNonPurchasableAlertAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          offerAvailabilityStore = nullableOfferAvailabilityStoreAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          offerAvailabilityWeb = nullableOfferAvailabilityWebAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          quantitySelector = nullableQuantitySelectorAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        // Follows the same rule as offerState: bit 15 is cleared only after a non-null list has
        // been stored.
        15 -> {
          offerAvailabilitiesLight = listOfDeliveryOfferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAvailabilitiesLight", "offerAvailabilitiesLight", reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          otherActiveOffersSummary = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        // This is the last option, using bit 17. Adding a key needs a new option, a new branch and
        // bit, a new full-mask constant, a new direct constructor argument, and a new parameter
        // type in the getDeclaredConstructor lookup.
        17 -> {
          offerSimulation = nullableOfferSimulationAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffc0000 only when all eighteen keys were read. The two casts below cannot
    // fail on this branch, because bits 6 and 15 are cleared only after non-null values were
    // stored.
    if (mask0 == 0xfffc0000.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Offer(
          code = code,
          contextCode = contextCode,
          offerType = offerType,
          offerBasketType = offerBasketType,
          pricing = pricing,
          vendor = vendor,
          offerState = offerState as String,
          offerRefurbished = offerRefurbished,
          availabilityStore = availabilityStore,
          availabilityWeb = availabilityWeb,
          deliveries = deliveries,
          nonPurchasableAlert = nonPurchasableAlert,
          offerAvailabilityStore = offerAvailabilityStore,
          offerAvailabilityWeb = offerAvailabilityWeb,
          quantitySelector = quantitySelector,
          offerAvailabilitiesLight = offerAvailabilitiesLight as List<DeliveryOffer>,
          otherActiveOffersSummary = otherActiveOffersSummary,
          offerSimulation = offerSimulation,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Offer> = this.constructorRef ?: Offer::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Pricing::class.java, Vendor::class.java, String::class.java, OfferRefurbished::class.java, ProductAvailability::class.java, ProductAvailability::class.java, List::class.java, NonPurchasableAlert::class.java, OfferAvailabilityStore::class.java, OfferAvailabilityWeb::class.java, QuantitySelector::class.java, List::class.java, String::class.java, OfferSimulation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: an object holding only offerState and offerAvailabilitiesLight ends with mask
      // 0xffff7fbf. Bits 6 and 15 are clear, so those two values are used, and each other set bit
      // asks for its parameter's default. If offerState is missing, it is passed as null with bit
      // 6 still set.
      return localConstructor.newInstance(
          code,
          contextCode,
          offerType,
          offerBasketType,
          pricing,
          vendor,
          offerState,
          offerRefurbished,
          availabilityStore,
          availabilityWeb,
          deliveries,
          nonPurchasableAlert,
          offerAvailabilityStore,
          offerAvailabilityWeb,
          quantitySelector,
          offerAvailabilitiesLight,
          otherActiveOffersSummary,
          offerSimulation,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes all eighteen keys in option order, reusing the adapters that read them. Keys with null
   * values appear only if the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key names here mirror the options list, so output read back by fromJson takes the same
    // branches and clears every bit.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("contextCode")
    nullableStringAdapter.toJson(writer, value_.contextCode)
    writer.name("offerType")
    nullableStringAdapter.toJson(writer, value_.offerType)
    writer.name("offerBasketType")
    nullableStringAdapter.toJson(writer, value_.offerBasketType)
    writer.name("pricing")
    nullablePricingAdapter.toJson(writer, value_.pricing)
    writer.name("vendor")
    nullableVendorAdapter.toJson(writer, value_.vendor)
    writer.name("offerState")
    stringAdapter.toJson(writer, value_.offerState)
    writer.name("offerRefurbished")
    nullableOfferRefurbishedAdapter.toJson(writer, value_.offerRefurbished)
    writer.name("availabilityStore")
    nullableProductAvailabilityAdapter.toJson(writer, value_.availabilityStore)
    writer.name("availabilityWeb")
    nullableProductAvailabilityAdapter.toJson(writer, value_.availabilityWeb)
    writer.name("deliveries")
    nullableListOfDeliveryAdapter.toJson(writer, value_.deliveries)
    writer.name("nonPurchasableAlert")
    nullableNonPurchasableAlertAdapter.toJson(writer, value_.nonPurchasableAlert)
    writer.name("offerAvailabilityStore")
    nullableOfferAvailabilityStoreAdapter.toJson(writer, value_.offerAvailabilityStore)
    writer.name("offerAvailabilityWeb")
    nullableOfferAvailabilityWebAdapter.toJson(writer, value_.offerAvailabilityWeb)
    writer.name("quantitySelector")
    nullableQuantitySelectorAdapter.toJson(writer, value_.quantitySelector)
    writer.name("offerAvailabilitiesLight")
    listOfDeliveryOfferAdapter.toJson(writer, value_.offerAvailabilitiesLight)
    writer.name("otherActiveOffersSummary")
    nullableStringAdapter.toJson(writer, value_.otherActiveOffersSummary)
    writer.name("offerSimulation")
    nullableOfferSimulationAdapter.toJson(writer, value_.offerSimulation)
    writer.endObject()
  }
}
