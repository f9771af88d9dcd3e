/*
 * Converts TypeResponse to and from JSON with Moshi, passing each of the twelve nested values to
 * its own nullable adapter, which is fetched once from the Moshi instance when the adapter is
 * built. Reading stores each recognised key in a local variable and clears one bit in a mask for
 * every key seen, and it skips unknown keys. It then picks a constructor: the plain one when all
 * twelve keys appeared, otherwise Kotlin's defaults constructor, which is found by reflection and
 * cached. Writing emits every key in a fixed order and rejects a null root value.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.types.options.TypeOptionsResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.text.TypeTextResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TypeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TypeResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the numbered branches in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button", "image", "link",
      "options", "password", "richInfo", "separator", "spacer", "text", "yesNo", "datePicker",
      "notification")

  /**
   * The last argument is the property name, which Moshi uses when it reports a failure to create
   * the adapter; the empty set means no qualifier annotations apply.
   */
  private val nullableTypeButtonResponseAdapter: JsonAdapter<TypeButtonResponse?> =
      moshi.adapter(TypeButtonResponse::class.java, emptySet(), "button")

  private val nullableTypeImageResponseAdapter: JsonAdapter<TypeImageResponse?> =
      moshi.adapter(TypeImageResponse::class.java, emptySet(), "image")

  private val nullableTypeLinkResponseAdapter: JsonAdapter<TypeLinkResponse?> =
      moshi.adapter(TypeLinkResponse::class.java, emptySet(), "link")

  private val nullableTypeOptionsResponseAdapter: JsonAdapter<TypeOptionsResponse?> =
      moshi.adapter(TypeOptionsResponse::class.java, emptySet(), "options")

  private val nullableTypePasswordResponseAdapter: JsonAdapter<TypePasswordResponse?> =
      moshi.adapter(TypePasswordResponse::class.java, emptySet(), "password")

  private val nullableTypeRichInfoResponseAdapter: JsonAdapter<TypeRichInfoResponse?> =
      moshi.adapter(TypeRichInfoResponse::class.java, emptySet(), "richInfo")

  private val nullableTypeSeparatorResponseAdapter: JsonAdapter<TypeSeparatorResponse?> =
      moshi.adapter(TypeSeparatorResponse::class.java, emptySet(), "separator")

  private val nullableTypeSpacerResponseAdapter: JsonAdapter<TypeSpacerResponse?> =
      moshi.adapter(TypeSpacerResponse::class.java, emptySet(), "spacer")

  private val nullableTypeTextResponseAdapter: JsonAdapter<TypeTextResponse?> =
      moshi.adapter(TypeTextResponse::class.java, emptySet(), "text")

  private val nullableTypeYesNoResponseAdapter: JsonAdapter<TypeYesNoResponse?> =
      moshi.adapter(TypeYesNoResponse::class.java, emptySet(), "yesNo")

  private val nullableTypeDatePickerResponseAdapter:
      JsonAdapter<TypeDatePickerResponse?> =
      moshi.adapter(TypeDatePickerResponse::class.java, emptySet(), "datePicker")

  private val nullableTypeNotificationResponseAdapter:
      JsonAdapter<TypeNotificationResponse?> =
      moshi.adapter(TypeNotificationResponse::class.java, emptySet(), "notification")

  /**
   * Holds the cached defaults constructor. Volatile makes a reference written by one thread
   * visible to the others, and two threads racing on the first lookup simply both store a result.
   */
  @Volatile
  private var constructorRef: Constructor<TypeResponse>? = null

  /**
   * The capacity of 34 is only a starting size for the builder, so a longer result still works.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TypeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TypeResponse {
    var button: TypeButtonResponse? = null
    var image: TypeImageResponse? = null
    var link: TypeLinkResponse? = null
    var options: TypeOptionsResponse? = null
    var password: TypePasswordResponse? = null
    var richInfo: TypeRichInfoResponse? = null
    var separator: TypeSeparatorResponse? = null
    var spacer: TypeSpacerResponse? = null
    var text: TypeTextResponse? = null
    var yesNo: TypeYesNoResponse? = null
    var datePicker: TypeDatePickerResponse? = null
    var notification: TypeNotificationResponse? = null
    // Starts with all bits set; bit n stands for key n in the options list and is cleared once
    // that key is read. For example, reading only "button" and "text" leaves -1 with bits 0x1 and
    // 0x100 cleared, which is 0xFFFFFEFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value wins and the already cleared bit
      // stays cleared.
      when (reader.selectName(this.options)) {
        0 -> {
          button = nullableTypeButtonResponseAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the field is passed as null rather than
          // left to its default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          image = nullableTypeImageResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          link = nullableTypeLinkResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          options = nullableTypeOptionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          password = nullableTypePasswordResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          richInfo = nullableTypeRichInfoResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          separator = nullableTypeSeparatorResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          spacer = nullableTypeSpacerResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          text = nullableTypeTextResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          yesNo = nullableTypeYesNoResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          datePicker = nullableTypeDatePickerResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          notification = nullableTypeNotificationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key,
          // whatever the nested structure of the unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all twelve low bits are cleared, meaning every key appeared, so no
    // parameter needs its default. In the 0xFFFFF000 example above this check fails.
    if (mask0 == 0xFFFFF000.toInt()) {
      return TypeResponse(
        button = button,
        image = image,
        link = link,
        options = options,
        password = password,
        richInfo = richInfo,
        separator = separator,
        spacer = spacer,
        text = text,
        yesNo = yesNo,
        datePicker = datePicker,
        notification = notification
      )
    } else {
      // Kotlin's defaults constructor takes the twelve values plus the int mask and a marker
      // parameter; it is looked up only on the first partial object and then reused.
      val localConstructor = this.constructorRef ?:
          TypeResponse::class.java.getDeclaredConstructor(
              TypeButtonResponse::class.java,
              TypeImageResponse::class.java,
              TypeLinkResponse::class.java,
              TypeOptionsResponse::class.java,
              TypePasswordResponse::class.java,
              TypeRichInfoResponse::class.java,
              TypeSeparatorResponse::class.java,
              TypeSpacerResponse::class.java,
              TypeTextResponse::class.java,
              TypeYesNoResponse::class.java,
              TypeDatePickerResponse::class.java,
              TypeNotificationResponse::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }

      // The mask tells the constructor which parameters take their declared defaults: a set bit
      // selects the default, so in the example the ten unread fields default to null. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          button,
          image,
          link,
          options,
          password,
          richInfo,
          separator,
          spacer,
          text,
          yesNo,
          datePicker,
          notification,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TypeResponse?) {
    // Root nulls are rejected here; the message points callers to nullSafe for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether a null pair actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("button")
    nullableTypeButtonResponseAdapter.toJson(writer, value.button)
    writer.name("image")
    nullableTypeImageResponseAdapter.toJson(writer, value.image)
    writer.name("link")
    nullableTypeLinkResponseAdapter.toJson(writer, value.link)
    writer.name("options")
    nullableTypeOptionsResponseAdapter.toJson(writer, value.options)
    writer.name("password")
    nullableTypePasswordResponseAdapter.toJson(writer, value.password)
    writer.name("richInfo")
    nullableTypeRichInfoResponseAdapter.toJson(writer, value.richInfo)
    writer.name("separator")
    nullableTypeSeparatorResponseAdapter.toJson(writer, value.separator)
    writer.name("spacer")
    nullableTypeSpacerResponseAdapter.toJson(writer, value.spacer)
    writer.name("text")
    nullableTypeTextResponseAdapter.toJson(writer, value.text)
    writer.name("yesNo")
    nullableTypeYesNoResponseAdapter.toJson(writer, value.yesNo)
    writer.name("datePicker")
    nullableTypeDatePickerResponseAdapter.toJson(writer, value.datePicker)
    writer.name("notification")
    nullableTypeNotificationResponseAdapter.toJson(writer, value.notification)
    writer.endObject()
  }
}
