/*
 * Converts AdditionalInformation to and from a JSON object with the keys seeMore and footnotes.
 * fromJson reads each known key through a delegate adapter from the Moshi instance and uses the
 * bit mask to record whether footnotes was seen. It then builds the object with the plain
 * constructor, or, when footnotes is absent, with a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AdditionalInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInformation>() {
  /**
   * Positions here are the indices selectName returns: 0 for seeMore and 1 for footnotes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seeMore", "footnotes")

  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "seeMore")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "footnotes")

  /**
   * Cached defaults constructor. Two threads may both look it up, and either result is stored, so
   * the race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdditionalInformation>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AdditionalInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): AdditionalInformation {
    var seeMore: Link? = null
    var footnotes: List<String>? = null
    // Starts with every bit set (-1). Reading footnotes clears bit 1, so 0xfffffffd means
    // footnotes was present and -1 means its default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once; a missing seeMore is only caught after the loop.
        0 -> seeMore = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seeMore", "seeMore", reader)
        1 -> {
          footnotes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footnotes", "footnotes", reader)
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
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AdditionalInformation(
          seeMore = seeMore ?: throw Util.missingProperty("seeMore", "seeMore", reader),
          footnotes = footnotes as List<String>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AdditionalInformation> = this.constructorRef ?: AdditionalInformation::class.java.getDeclaredConstructor(Link::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here mask0 is still -1 and footnotes is null, so the defaults constructor supplies the
      // default for footnotes.
      return localConstructor.newInstance(
          seeMore ?: throw Util.missingProperty("seeMore", "seeMore", reader),
          footnotes,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seeMore")
    linkAdapter.toJson(writer, value_.seeMore)
    writer.name("footnotes")
    listOfStringAdapter.toJson(writer, value_.footnotes)
    writer.endObject()
  }
}
