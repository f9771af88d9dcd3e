/*
 * Maps TypeNotificationResponse to and from JSON by looping over the object's keys and sending
 * each to a delegate adapter. One string adapter serves both description and type, while title and
 * button use nullable adapters. Required fields are checked twice: for an explicit null while
 * reading, and for absence after endObject.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class TypeNotificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TypeNotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "type", "button")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")

  private val nullableNotificationButtonResponseAdapter: JsonAdapter<NotificationButtonResponse?> =
    moshi
      .adapter<NotificationButtonResponse?>(NotificationButtonResponse::class.java, emptySet(), "button")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TypeNotificationResponse" + ")"

  override fun fromJson(reader: JsonReader): TypeNotificationResponse {
    var title: String? = null
    var description: String? = null
    var type: String? = null
    var button: NotificationButtonResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // title and button treat JSON null and an absent key alike, both leaving the field null.
          title = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          description =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "description",
              "description",
              reader,
            )
        }

        2 -> {
          // type shares stringAdapter with description, so both reject JSON null the same way.
          type =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "type",
              "type",
              reader,
            )
        }

        3 -> {
          button = nullableNotificationButtonResponseAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed with its value so the loop can continue with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"description":"x"} reaches this point with type still null, so missingProperty
    // throws for type and no object is built.
    return TypeNotificationResponse(
      title = title,
      description = description ?: throw Util.missingProperty("description", "description", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      button = button,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: TypeNotificationResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the order title, description, type, button, and a null title or
    // button is passed to the nullable adapters.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("button")
    nullableNotificationButtonResponseAdapter.toJson(writer, value_.button)
    writer.endObject()
  }
}
