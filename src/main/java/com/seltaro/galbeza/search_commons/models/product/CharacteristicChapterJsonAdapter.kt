/*
 * Reads and writes CharacteristicChapter JSON objects holding a CharacteristicCode under "code", a
 * String "name" and a list of Characteristic under "characteristics". Each value is delegated to
 * an adapter fetched from Moshi when the adapter is built; the list adapter comes from a
 * parameterized List<Characteristic> type. code and name must be present and non-null.
 * characteristics may be absent, in which case the constructor default fills it, but an explicit
 * null is rejected. The reflective defaults constructor is looked up once and cached in
 * constructorRef.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CharacteristicChapterJsonAdapter(moshi: Moshi) : JsonAdapter<CharacteristicChapter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "characteristics")

  private val characteristicCodeAdapter: JsonAdapter<CharacteristicCode> = moshi.adapter(CharacteristicCode::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Every element of the list passes through the adapter Moshi supplies for Characteristic.
   */
  private val listOfCharacteristicAdapter: JsonAdapter<List<Characteristic>> = moshi.adapter(Types.newParameterizedType(List::class.java, Characteristic::class.java), emptySet(), "characteristics")

  @Volatile
  private var constructorRef: Constructor<CharacteristicChapter>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CharacteristicChapter").append(')')
  }

  override fun fromJson(reader: JsonReader): CharacteristicChapter {
    var code: CharacteristicCode? = null
    var name: String? = null
    var characteristics: List<Characteristic>? = null
    // Only characteristics has a default, so only bit 2 is ever cleared. code and name are tracked
    // through their null locals instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately through unexpectedNull, while a missing key is only
        // caught after the loop by missingProperty.
        0 -> code = characteristicCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          characteristics = listOfCharacteristicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("characteristics", "characteristics", reader)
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
    // The mask equals the start value with bit 2 cleared only when characteristics was read. For
    // example, an object with just code and name leaves the mask at -1. The defaults constructor
    // then runs with a null list and bit 2 set, so the default replaces it.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return CharacteristicChapter(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          characteristics = characteristics as List<Characteristic>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CharacteristicChapter> = this.constructorRef ?: CharacteristicChapter::class.java.getDeclaredConstructor(CharacteristicCode::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // code and name are still checked here, so a missing required key throws before any
      // reflective call is made.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          characteristics,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * The three keys are written in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: CharacteristicChapter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    characteristicCodeAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("characteristics")
    listOfCharacteristicAdapter.toJson(writer, value_.characteristics)
    writer.endObject()
  }
}
