/*
 * Converts RemoteSelling values to and from JSON objects with the keys title, description and
 * mobileLink, and all three keys are required. fromJson walks the object and stores each known key
 * in a nullable local, choosing the branch by the key's index in options. After the object closes,
 * it checks that every local was filled and builds the value. toJson writes the three keys back in
 * a fixed order and hands the nested link to the adapter Moshi supplies for
 * RemoteSellingMobileLink.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteSellingJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSelling>() {
  /**
   * The index of each name here is the branch number in fromJson: title is 0, description is 1 and
   * mobileLink is 2. Reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "mobileLink")

  /**
   * This one String adapter is shared by title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val remoteSellingMobileLinkAdapter: JsonAdapter<RemoteSellingMobileLink> = moshi.adapter(RemoteSellingMobileLink::class.java, emptySet(), "mobileLink")

  /**
   * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 for RemoteSelling
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RemoteSelling").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteSelling {
    var title: String? = null
    var description: String? = null
    var mobileLink: RemoteSellingMobileLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through Util.unexpectedNull. If a key appears twice,
        // the later value overwrites the earlier one.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> mobileLink = remoteSellingMobileLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileLink", "mobileLink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, through Util.missingProperty, after endObject has consumed
    // the whole object.
    return RemoteSelling(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        mobileLink = mobileLink ?: throw Util.missingProperty("mobileLink", "mobileLink", reader),
    )
  }

  /**
   * Writes all three keys every time, in options order. If a nested adapter throws, the object is
   * left unclosed on the writer.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteSelling?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("mobileLink")
    remoteSellingMobileLinkAdapter.toJson(writer, value_.mobileLink)
    writer.endObject()
  }
}
