/*
 * Converts VariantValue to and from JSON with six keys, all optional because every constructor
 * parameter has a default. fromJson walks the object, stores each value and clears that key's bit
 * in mask0. Once all six bits are cleared, it calls the primary constructor. Otherwise it calls
 * the defaults constructor, found by reflection and cached in constructorRef, which substitutes
 * defaults for the keys it never saw. Media and Pricing values are delegated to the adapters Moshi
 * returns for those types, and the strings share one nullable adapter.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.tech.navigation.model.Media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VariantValueJsonAdapter(moshi: Moshi) : JsonAdapter<VariantValue>() {
  /**
   * Branch indices follow this order: value 0, media 1, productId 2, selected 3, pricing 4 and
   * visualPrincipal 5. These match bits 0 to 5 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "media", "productId", "selected", "pricing", "visualPrincipal")

  /**
   * This adapter is shared by value, productId and visualPrincipal.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "media")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "selected")

  private val nullablePricingAdapter: JsonAdapter<Pricing?> = moshi.adapter(Pricing::class.java, emptySet(), "pricing")

  @Volatile
  private var constructorRef: Constructor<VariantValue>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VariantValue").append(')')
  }

  override fun fromJson(reader: JsonReader): VariantValue {
    var value: String? = null
    var media: Media? = null
    var productId: String? = null
    // Starts at false rather than null because the reflective call passes it into a primitive
    // boolean parameter, which cannot take null. When the key is missing, bit 3 stays set and the
    // constructor uses the declared default instead.
    var selected: Boolean? = false
    var pricing: Pricing? = null
    var visualPrincipal: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          media = nullableMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // selected is the only key in this type that rejects an explicit JSON null.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pricing = nullablePricingAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          visualPrincipal = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared. For example, JSON holding only value and
    // selected clears bits 0 and 3, giving 0xfffffff6, so the reflective branch fills media,
    // productId, pricing and visualPrincipal from their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return VariantValue(
          value = value,
          media = media,
          productId = productId,
          selected = selected as Boolean,
          pricing = pricing,
          visualPrincipal = visualPrincipal,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VariantValue> = this.constructorRef ?: VariantValue::class.java.getDeclaredConstructor(String::class.java, Media::class.java, String::class.java, Boolean::class.javaPrimitiveType, Pricing::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared constructor signature: the six fields, then mask0, then
      // null for the marker. Nulls in skipped positions are ignored because their bits are set.
      return localConstructor.newInstance(
          value,
          media,
          productId,
          selected,
          pricing,
          visualPrincipal,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Every key is passed to its adapter, including null values in the five nullable fields.
   */
  override fun toJson(writer: JsonWriter, value_: VariantValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("pricing")
    nullablePricingAdapter.toJson(writer, value_.pricing)
    writer.name("visualPrincipal")
    nullableStringAdapter.toJson(writer, value_.visualPrincipal)
    writer.endObject()
  }
}
