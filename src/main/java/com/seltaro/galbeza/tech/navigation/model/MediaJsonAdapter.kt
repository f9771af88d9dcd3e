/*
 * Converts a Media object to and from a JSON object with six optional fields through Moshi.
 * fromJson matches each name to its index in options and reads the value with one of two nullable
 * adapters. It also records which names appeared in a bitmask, and that mask decides whether Media
 * is built directly or through a constructor found by reflection. The constructor found by
 * reflection is cached in constructorRef for later reads. toJson writes all six names in one fixed
 * order.
 */
package com.seltaro.galbeza.tech.navigation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URI


public class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
  /**
   * Each name's position here is the branch number in fromJson's when and the bit it clears in
   * mask0, so reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "href", "alt", "type", "label", "accountCode")

  /**
   * One adapter serves all five string fields; only type needs its own adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableTypeMediaAdapter: JsonAdapter<TypeMedia?> = moshi.adapter(TypeMedia::class.java, emptySet(), "type")

  /**
   * Volatile lets a constructor stored by one thread be seen by others; two first reads at once
   * may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Media>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Media").append(')')
  }

  override fun fromJson(reader: JsonReader): Media {
    var id: String? = null
    var href: String? = null
    var alt: String? = null
    var type: TypeMedia? = null
    var label: String? = null
    var accountCode: String? = null
    // Starts with all 32 bits set, and each field that is read clears its own bit (id is bit 0
    // through accountCode bit 5), so a bit still set means the field was absent. A field sent as
    // JSON null still clears its bit, so Media gets null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          href = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          alt = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableTypeMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          accountCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, or the next selectName would land on
          // that unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all six fields present, bits 0 to 5 are cleared and -1 becomes 0xffffffc0. With only id
    // and href present, the mask is 0xfffffffc, so the reflective path runs and Media fills in the
    // other four defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Media(
          id = id,
          href = href,
          alt = alt,
          type = type,
          label = label,
          accountCode = accountCode,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Media> = this.constructorRef ?: Media::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, TypeMedia::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes Media use its default for every parameter whose bit is still set; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          href,
          alt,
          type,
          label,
          accountCode,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The field order is fixed here and matches options, whatever order the input used.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("alt")
    nullableStringAdapter.toJson(writer, value_.alt)
    writer.name("type")
    nullableTypeMediaAdapter.toJson(writer, value_.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("accountCode")
    nullableStringAdapter.toJson(writer, value_.accountCode)
    writer.endObject()
  }
}
