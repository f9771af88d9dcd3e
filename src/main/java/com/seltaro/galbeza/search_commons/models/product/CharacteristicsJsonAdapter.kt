/*
 * Converts Characteristics, a wrapper around one list of CharacteristicChapter stored under the
 * key "characteristicsChapters", between JSON and objects. A List<CharacteristicChapter> adapter
 * from Moshi reads and writes the list, so each chapter goes through that type's own adapter. The
 * key may be omitted, in which case the constructor default supplies the list, but a JSON null is
 * rejected with unexpectedNull.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<Characteristics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("characteristicsChapters")

  private val listOfCharacteristicChapterAdapter: JsonAdapter<List<CharacteristicChapter>> = moshi.adapter(Types.newParameterizedType(List::class.java, CharacteristicChapter::class.java), emptySet(), "characteristicsChapters")

  /**
   * Filled the first time an object arrives without the key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<Characteristics>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Characteristics").append(')')
  }

  override fun fromJson(reader: JsonReader): Characteristics {
    var characteristicsChapters: List<CharacteristicChapter>? = null
    // Bit 0 stands for characteristicsChapters and is cleared once that key has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          characteristicsChapters = listOfCharacteristicChapterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("characteristicsChapters", "characteristicsChapters", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys in the input are skipped together with their values, so they never reach
          // the model.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was seen, the mask is 0xfffffffe and the list is passed directly. An empty object
    // {} leaves the mask at -1, so the reflective path runs with a null list and the default
    // applies.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Characteristics(
          characteristicsChapters = characteristicsChapters as List<CharacteristicChapter>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Characteristics> = this.constructorRef ?: Characteristics::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          characteristicsChapters,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Characteristics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("characteristicsChapters")
    listOfCharacteristicChapterAdapter.toJson(writer, value_.characteristicsChapters)
    writer.endObject()
  }
}
