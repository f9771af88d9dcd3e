/*
 * Converts QuestionsAnswersConfig to and from a JSON object with one boolean key, globalEnabled.
 * fromJson skips unknown names, rejects a null value and clears bit 0 of mask0 when the key is
 * read. A present key builds the class directly. A missing key goes through a mask-taking
 * constructor that is looked up once and cached. toJson writes the key back and throws on a null
 * instance.
 */
package com.seltaro.galbeza.tech.customization.models

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class QuestionsAnswersConfigJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<QuestionsAnswersConfig>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("globalEnabled")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "globalEnabled")

  @Volatile
  private var constructorRef: Constructor<QuestionsAnswersConfig>? = null

  /**
   * 44 is the exact length of the text: 21 for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QuestionsAnswersConfig").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): QuestionsAnswersConfig {
    var globalEnabled: Boolean? = false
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
          if (globalEnabled == null) {
              throw Util.unexpectedNull("globalEnabled", "globalEnabled", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters were present
      return QuestionsAnswersConfig(globalEnabled as Boolean)
    }
    // Reached only when globalEnabled was absent, so mask0 is still -1 and bit 0 tells the
    // constructor to apply the declared default of false. The volatile field lets other threads
    // reuse the constructor once one of them has looked it up.
    val localConstructor: Constructor<QuestionsAnswersConfig> = this.constructorRef ?:
        QuestionsAnswersConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(globalEnabled, mask0, null)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: QuestionsAnswersConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalEnabled")
    booleanAdapter.toJson(writer, value_.globalEnabled)
    writer.endObject()
  }
}
