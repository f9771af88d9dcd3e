/*
 * Converts a product sample, a required title plus a list of products, to and from a JSON object.
 * fromJson reads the two names, skips all others, and tracks in a mask whether sampleProducts
 * appeared, because that parameter has a default. With sampleProducts present it calls the
 * constructor directly. Otherwise a cached reflective defaults constructor supplies the default.
 * toJson writes both names in order, passing the products through the List<Product> adapter.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductSampleJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSample>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sampleProducts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfProductAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "sampleProducts")

  /**
   * Caches the defaults constructor after its first lookup; a race on the first call only repeats
   * an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSample>? = null

  /**
   * The capacity 35 is 21 for "GeneratedJsonAdapter(", 13 for "ProductSample" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductSample").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductSample {
    var title: String? = null
    var sampleProducts: List<Product>? = null
    // Bit 0 stands for title, which has no default and is never cleared. Bit 1 stands for
    // sampleProducts.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> {
          // The list is not nullable, so "sampleProducts": null throws. An explicit null cannot
          // replace the default here as it can for a product's nullable properties.
          sampleProducts = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sampleProducts", "sampleProducts", reader)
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
    // Worked case: with sampleProducts present only bit 1 is cleared, giving 0xfffffffd and the
    // direct call. The cast there cannot fail, since the bit is cleared only after a non-null list
    // was read. Without the name, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ProductSample(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          sampleProducts = sampleProducts as List<Product>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductSample> = this.constructorRef ?: ProductSample::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes null for sampleProducts with bit 1 set, so Kotlin substitutes the declared default.
      // Title is checked only here, after the constructor has already been looked up and cached.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          sampleProducts,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * A null sample throws rather than writing JSON null; nullable uses need the adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductSample?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sampleProducts")
    listOfProductAdapter.toJson(writer, value_.sampleProducts)
    writer.endObject()
  }
}
