/*
 * Converts ProductDetailsConfig to and from a JSON object with one boolean key,
 * getScoreCardsEnabled. fromJson walks the object's names and skips unknown ones. It reads the
 * known key through the boolean adapter and clears a mask bit once the key is seen. If the key was
 * present, the class is built directly. Otherwise a constructor that takes the value, the mask and
 * a marker is looked up once and cached in constructorRef. toJson always writes the key and
 * rejects a null value.
 */
package com.seltaro.galbeza.tech.customization.models

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ProductDetailsConfigJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ProductDetailsConfig>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("getScoreCardsEnabled")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "getScoreCardsEnabled")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsConfig>? = null

  /**
   * The capacity of 42 is exactly the length of the built text: 21 characters for the prefix, 20
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductDetailsConfig").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ProductDetailsConfig {
    var getScoreCardsEnabled: Boolean? = false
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
          getScoreCardsEnabled = booleanAdapter.fromJson(reader)
          if (getScoreCardsEnabled == null) {
              throw Util.unexpectedNull("getScoreCardsEnabled", "getScoreCardsEnabled", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // mask0 starts as -1 with every bit set, and reading the key clears bit 0, so 0xFFFFFFFE means
    // the key was read. If bit 0 is still set, the reflective constructor below uses the class's
    // declared default for that slot.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters were present
      return ProductDetailsConfig(getScoreCardsEnabled as Boolean)
    }
    val localConstructor: Constructor<ProductDetailsConfig> = this.constructorRef ?:
        ProductDetailsConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(getScoreCardsEnabled, mask0, null)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ProductDetailsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("getScoreCardsEnabled")
    booleanAdapter.toJson(writer, value_.getScoreCardsEnabled)
    writer.endObject()
  }
}
