/*
 * Converts ProductReviewsConfig to and from a JSON object with three boolean keys. fromJson
 * matches names against the options list, skips unknown names and reads each known value through
 * the shared boolean adapter. After reading a value it clears that key's bit in mask0. If all
 * three keys appeared, the data class is built directly. If any key was missing, a constructor
 * taking the three values, the mask and a marker is fetched once, cached in constructorRef and
 * called, so missing keys get their declared defaults. toJson writes all three keys in a fixed
 * order.
 */
package com.seltaro.galbeza.tech.customization.models

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ProductReviewsConfigJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ProductReviewsConfig>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("globalEnabled", "postReviewEnabled",
      "postReviewFromReceiptEnabled")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "globalEnabled")

  @Volatile
  private var constructorRef: Constructor<ProductReviewsConfig>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductReviewsConfig").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ProductReviewsConfig {
    var globalEnabled: Boolean? = false
    var postReviewEnabled: Boolean? = false
    var postReviewFromReceiptEnabled: Boolean? = false
    // Each key owns one bit: globalEnabled has bit 0, postReviewEnabled bit 1 and
    // postReviewFromReceiptEnabled bit 2. A repeated key overwrites its value and clears the same
    // bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          globalEnabled = booleanAdapter.fromJson(reader)
          // A JSON null for any key throws an exception that names the field, instead of falling
          // back to the default.
          if (globalEnabled == null) {
              throw Util.unexpectedNull("globalEnabled", "globalEnabled", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          postReviewEnabled = booleanAdapter.fromJson(reader)
          if (postReviewEnabled == null) {
              throw Util.unexpectedNull("postReviewEnabled", "postReviewEnabled",
                      reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          postReviewFromReceiptEnabled = booleanAdapter.fromJson(reader)
          if (postReviewFromReceiptEnabled == null) {
              throw Util.unexpectedNull("postReviewFromReceiptEnabled",
                      "postReviewFromReceiptEnabled", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared, so it matches only when all three keys
    // appeared. For example, with only globalEnabled present the mask ends as 0xFFFFFFFE and the
    // reflective path runs.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters were present
      return ProductReviewsConfig(globalEnabled as Boolean, postReviewEnabled as Boolean,
          postReviewFromReceiptEnabled as Boolean)
    }
    val localConstructor: Constructor<ProductReviewsConfig> = this.constructorRef ?:
        ProductReviewsConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Bits still set in mask0 make the constructor ignore the false passed for those slots and
    // apply the declared default, which here is also false. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(globalEnabled, postReviewEnabled,
        postReviewFromReceiptEnabled, mask0, null)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ProductReviewsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalEnabled")
    booleanAdapter.toJson(writer, value_.globalEnabled)
    writer.name("postReviewEnabled")
    booleanAdapter.toJson(writer, value_.postReviewEnabled)
    writer.name("postReviewFromReceiptEnabled")
    booleanAdapter.toJson(writer, value_.postReviewFromReceiptEnabled)
    writer.endObject()
  }
}
