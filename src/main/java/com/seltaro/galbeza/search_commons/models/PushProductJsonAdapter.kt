/*
 * Converts PushProduct to and from a JSON object with an optional title, an optional list of
 * Product items and an optional bundleProduct. The list and the nested object are delegated to
 * adapters from the shared Moshi instance. Reading clears one mask bit per key seen. The
 * constructor is called directly only when all three keys appeared; otherwise the cached Kotlin
 * defaults constructor fills in the missing ones.
 */
package com.seltaro.galbeza.search_commons.models

import com.seltaro.galbeza.search_commons.models.product.Product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PushProductJsonAdapter(moshi: Moshi) : JsonAdapter<PushProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "bundleProduct")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Built from a parameterized List<Product> type so that Moshi resolves the element adapter. A
   * JSON null yields a null list, and an empty array yields an empty list.
   */
  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "items")

  private val nullableBundleProductAdapter: JsonAdapter<BundleProduct?> = moshi.adapter(BundleProduct::class.java, emptySet(), "bundleProduct")

  @Volatile
  private var constructorRef: Constructor<PushProduct>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PushProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): PushProduct {
    var title: String? = null
    var items: List<Product>? = null
    var bundleProduct: BundleProduct? = null
    // Bits 0, 1 and 2 stand for title, items and bundleProduct. When all three are cleared, the
    // mask is 0xfffffff8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = nullableListOfProductAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bundleProduct = nullableBundleProductAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return PushProduct(
          title = title,
          items = items,
          bundleProduct = bundleProduct,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushProduct> = this.constructorRef ?: PushProduct::class.java.getDeclaredConstructor(String::class.java, List::class.java, BundleProduct::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: an object with only title and items leaves mask 0xfffffffc, so only bit 2 stays
      // set. bundleProduct then takes its default, while title and items keep the values read,
      // including explicit nulls.
      return localConstructor.newInstance(
          title,
          items,
          bundleProduct,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes the three keys in a fixed order. Whether keys with null values appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PushProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("items")
    nullableListOfProductAdapter.toJson(writer, value_.items)
    writer.name("bundleProduct")
    nullableBundleProductAdapter.toJson(writer, value_.bundleProduct)
    writer.endObject()
  }
}
