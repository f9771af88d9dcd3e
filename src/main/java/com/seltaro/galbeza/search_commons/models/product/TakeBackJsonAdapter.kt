/*
 * Converts TakeBack to and from JSON with three required keys (title, label and takeBackDetails)
 * and one optional key, seeMore, whose constructor parameter has a default. fromJson records in a
 * bitmask whether seeMore was seen. If it was, fromJson calls the primary constructor; if not, it
 * calls Kotlin's defaults constructor through reflection so the declared default applies. That
 * constructor is looked up once and cached in constructorRef. Nested objects go to the
 * TakeBackDetails and TakeBackSeeMore adapters Moshi provides.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TakeBackJsonAdapter(moshi: Moshi) : JsonAdapter<TakeBack>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "label", "takeBackDetails", "seeMore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val takeBackDetailsAdapter: JsonAdapter<TakeBackDetails> = moshi.adapter(TakeBackDetails::class.java, emptySet(), "takeBackDetails")

  /**
   * This adapter is nullable because seeMore accepts JSON null, and unlike the other fields it has
   * no unexpectedNull check.
   */
  private val nullableTakeBackSeeMoreAdapter: JsonAdapter<TakeBackSeeMore?> = moshi.adapter(TakeBackSeeMore::class.java, emptySet(), "seeMore")

  @Volatile
  private var constructorRef: Constructor<TakeBack>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TakeBack").append(')')
  }

  override fun fromJson(reader: JsonReader): TakeBack {
    var title: String? = null
    var label: String? = null
    var takeBackDetails: TakeBackDetails? = null
    var seeMore: TakeBackSeeMore? = null
    // Starts as -1, with all 32 bits set. A set bit means the parameter at that position was not
    // read and should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title, label and takeBackDetails leave mask0 untouched because they have no defaults;
        // only their presence is checked later.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> takeBackDetails = takeBackDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("takeBackDetails", "takeBackDetails", reader)
        3 -> {
          // The bit is cleared whether seeMore arrives as an object or as null, so an explicit
          // null is kept as null instead of falling back to the default.
          seeMore = nullableTakeBackSeeMoreAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 3 can ever change. If seeMore was read, mask0 equals 0xfffffff7 and the direct call
    // runs. If seeMore was absent, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return TakeBack(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          takeBackDetails = takeBackDetails ?: throw Util.missingProperty("takeBackDetails", "takeBackDetails", reader),
          seeMore = seeMore,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TakeBack> = this.constructorRef ?: TakeBack::class.java.getDeclaredConstructor(String::class.java, String::class.java, TakeBackDetails::class.java, TakeBackSeeMore::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the getDeclaredConstructor signature: the four parameters, then
      // mask0, then null for the marker parameter. Required fields are still checked here, so the
      // defaults path cannot hide a missing title, label or takeBackDetails.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          takeBackDetails ?: throw Util.missingProperty("takeBackDetails", "takeBackDetails", reader),
          seeMore,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * seeMore is passed to its nullable adapter even when it is null; the other three go through
   * adapters that expect values.
   */
  override fun toJson(writer: JsonWriter, value_: TakeBack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("takeBackDetails")
    takeBackDetailsAdapter.toJson(writer, value_.takeBackDetails)
    writer.name("seeMore")
    nullableTakeBackSeeMoreAdapter.toJson(writer, value_.seeMore)
    writer.endObject()
  }
}
