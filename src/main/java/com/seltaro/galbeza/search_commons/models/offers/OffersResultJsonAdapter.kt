/*
 * Reads and writes an OffersResult with a required integer "count" and an optional "items" array
 * of Offer. fromJson records in bit 1 of mask0 whether "items" appeared. That bit selects between
 * the primary constructor and a cached, reflectively called defaults constructor, which supplies
 * the items default when the key is absent.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OffersResultJsonAdapter(moshi: Moshi) : JsonAdapter<OffersResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * The List type is built with Types.newParameterizedType, so every array element is decoded by
   * the adapter Moshi resolves for Offer.
   */
  private val nullableListOfOfferAdapter: JsonAdapter<List<Offer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<OffersResult>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OffersResult").append(')')
  }

  override fun fromJson(reader: JsonReader): OffersResult {
    var count: Int? = null
    var items: List<Offer>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "count" has no mask bit, so an absent count throws missingProperty in either constructor
        // branch.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        1 -> {
          // Bit 1 is cleared whenever the key appears, including "items": null, which then reaches
          // the constructor as null instead of the default.
          items = nullableListOfOfferAdapter.fromJson(reader)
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
    // mask0 equals 0xfffffffd only after "items" was read. For example, {"count":3} leaves mask0
    // at -1 and takes the reflective branch, while {"count":3,"items":[]} calls the constructor
    // directly.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return OffersResult(
          count = count ?: throw Util.missingProperty("count", "count", reader),
          items = items,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OffersResult> = this.constructorRef ?: OffersResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter list: the primitive int count, the items list,
      // the int mask, and null for the marker parameter.
      return localConstructor.newInstance(
          count ?: throw Util.missingProperty("count", "count", reader),
          items,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OffersResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("items")
    // A null items value is passed to the adapter; whether "items" appears in the output then
    // depends on the writer's serializeNulls setting.
    nullableListOfOfferAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
