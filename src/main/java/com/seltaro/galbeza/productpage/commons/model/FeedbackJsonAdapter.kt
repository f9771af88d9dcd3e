/*
 * Converts a Feedback to and from a JSON object whose only field is the boolean "helpful". While
 * reading, fromJson records in a bit mask which constructor parameters were found. If the field
 * was found it calls the constructor directly; otherwise it calls the defaults constructor by
 * reflection, so Feedback's own default applies. That reflective constructor is looked up once and
 * then cached.
 */
package com.seltaro.galbeza.productpage.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("helpful")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "helpful")

  /**
   * Volatile so a constructor cached by one thread is seen by the others. At worst, two threads
   * each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<Feedback>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Feedback").append(')')
  }

  override fun fromJson(reader: JsonReader): Feedback {
    var helpful: Boolean? = false
    // All bits set means every parameter is missing, and reading "helpful" clears bit 0. For
    // example, {"helpful":true} leaves the mask at 0xfffffffe and takes the direct call, while {}
    // leaves -1 and takes the reflective one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "helpful" fails with a JsonDataException instead of falling back to
          // the default.
          helpful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpful", "helpful", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields do not fail the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Feedback(
          helpful = helpful as Boolean,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Feedback> = this.constructorRef ?: Feedback::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults. The
      // false passed for an absent "helpful" is therefore not used.
      return localConstructor.newInstance(
          helpful,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Feedback?) {
    if (value_ == null) {
      // A null Feedback cannot be written here; the adapter has to be wrapped with nullSafe for
      // that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("helpful")
    booleanAdapter.toJson(writer, value_.helpful)
    writer.endObject()
  }
}
