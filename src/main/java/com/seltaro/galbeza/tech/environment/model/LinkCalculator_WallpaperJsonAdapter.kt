/*
 * Serialises LinkCalculator.Wallpaper as a JSON object with one member, prefillCharacteristics,
 * whose value goes through Moshi's WallpaperCharacteristics adapter. fromJson uses mask0 to tell a
 * member that was present, even one given as null, from one that was absent. An absent member
 * makes the class's own default apply through a constructor looked up once by reflection and kept
 * in constructorRef.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LinkCalculator_WallpaperJsonAdapter(moshi: Moshi) : JsonAdapter<LinkCalculator.Wallpaper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefillCharacteristics")

  private val nullableWallpaperCharacteristicsAdapter: JsonAdapter<WallpaperCharacteristics?> = moshi.adapter(WallpaperCharacteristics::class.java, emptySet(), "prefillCharacteristics")

  @Volatile
  private var constructorRef: Constructor<LinkCalculator.Wallpaper>? = null

  /**
   * 46 equals the finished length: 21 characters of prefix, 24 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LinkCalculator.Wallpaper").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkCalculator.Wallpaper {
    var prefillCharacteristics: WallpaperCharacteristics? = null
    // Bit 0 of this mask stands for prefillCharacteristics, and a set bit means that no value was
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prefillCharacteristics = nullableWallpaperCharacteristicsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both consumed, so the loop stays aligned on the next
          // member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After {"prefillCharacteristics": null}, mask0 is 0xfffffffe and null is passed explicitly
    // rather than the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return LinkCalculator.Wallpaper(
          prefillCharacteristics = prefillCharacteristics,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LinkCalculator.Wallpaper> = this.constructorRef ?: LinkCalculator.Wallpaper::class.java.getDeclaredConstructor(WallpaperCharacteristics::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only with mask0 at -1; the trailing null fills the marker parameter that the
      // lookup above names.
      return localConstructor.newInstance(
          prefillCharacteristics,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Rejects null; every other value yields an object holding its prefillCharacteristics.
   */
  override fun toJson(writer: JsonWriter, value_: LinkCalculator.Wallpaper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefillCharacteristics")
    nullableWallpaperCharacteristicsAdapter.toJson(writer, value_.prefillCharacteristics)
    writer.endObject()
  }
}
