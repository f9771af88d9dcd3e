/*
 * Reads and writes a Vendor. Four strings and "isSoldByAThirdPartyVendor" are nullable and may be
 * absent, while "isCertified" is a non-null Boolean with a constructor default. Only "isCertified"
 * is tracked in mask0, at bit 4, its parameter position. When it was read, the primary constructor
 * runs; otherwise a cached defaults constructor is called reflectively so the class's own default
 * applies. No key is required, so {} still yields a Vendor.
 */
package com.seltaro.galbeza.search_commons.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "url", "comment", "isCertified", "isSoldByAThirdPartyVendor")

  /**
   * One nullable adapter serves all four string keys; JSON null and an absent key both leave the
   * field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCertified")

  /**
   * javaObjectType asks for java.lang.Boolean, so this adapter can return null, unlike the
   * primitive boolean adapter above it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSoldByAThirdPartyVendor")

  @Volatile
  private var constructorRef: Constructor<Vendor>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Vendor").append(')')
  }

  override fun fromJson(reader: JsonReader): Vendor {
    var code: String? = null
    var name: String? = null
    var url: String? = null
    var comment: String? = null
    // false is only a placeholder. When the key is absent, bit 4 stays set and the defaults
    // constructor replaces it with the declared default.
    var isCertified: Boolean? = false
    var isSoldByAThirdPartyVendor: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // These keys have no mask bit, so an absent one is passed as null rather than as any
        // default.
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> comment = nullableStringAdapter.fromJson(reader)
        4 -> {
          isCertified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCertified", "isCertified", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> isSoldByAThirdPartyVendor = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isCertified":true} leaves mask0 at 0xffffffef and calls the constructor directly,
    // while {"name":"x"} leaves -1 and uses the reflective path.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Vendor(
          code = code,
          name = name,
          url = url,
          comment = comment,
          isCertified = isCertified as Boolean,
          isSoldByAThirdPartyVendor = isSoldByAThirdPartyVendor,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Vendor> = this.constructorRef ?: Vendor::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments match the looked-up parameter list: four strings, the primitive boolean (the
      // placeholder false is unboxed), the nullable Boolean, the mask, then null for the marker.
      return localConstructor.newInstance(
          code,
          name,
          url,
          comment,
          isCertified,
          isSoldByAThirdPartyVendor,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Vendor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("isCertified")
    // isCertified is always written. Null strings and a null isSoldByAThirdPartyVendor appear only
    // if the writer serializes nulls.
    booleanAdapter.toJson(writer, value_.isCertified)
    writer.name("isSoldByAThirdPartyVendor")
    nullableBooleanAdapter.toJson(writer, value_.isSoldByAThirdPartyVendor)
    writer.endObject()
  }
}
