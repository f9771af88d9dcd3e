/*
 * Converts ScoreCard to and from a JSON object with ten keys: six required strings (name, title,
 * subtitle, description, value, scoreIllustration), two nullable colours, a required pillars list
 * and a required additionalInformation object. fromJson fills one local per key, then calls the
 * constructor directly with no mask, because every parameter is passed; an absent colour simply
 * stays null. Nested pillars and additionalInformation go through adapters the Moshi instance
 * resolves, so their own rules apply inside. toJson mirrors the same key order.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ScoreCardJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreCard>() {
  /**
   * Indices 0 to 9, in this order, are the when branches in fromJson, so inserting a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "subtitle", "description", "value", "backgroundColor", "scoreColor", "scoreIllustration", "pillars", "additionalInformation")

  /**
   * Serves all six required string properties, not only name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Serves backgroundColor and scoreColor, the only properties here that accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

  private val listOfPillarAdapter: JsonAdapter<List<Pillar>> = moshi.adapter(Types.newParameterizedType(List::class.java, Pillar::class.java), emptySet(), "pillars")

  private val additionalInformationAdapter: JsonAdapter<AdditionalInformation> = moshi.adapter(AdditionalInformation::class.java, emptySet(), "additionalInformation")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ScoreCard").append(')')
  }

  override fun fromJson(reader: JsonReader): ScoreCard {
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var value: String? = null
    var backgroundColor: String? = null
    var scoreColor: String? = null
    var scoreIllustration: String? = null
    var pillars: List<Pillar>? = null
    var additionalInformation: AdditionalInformation? = null
    reader.beginObject()
    // Unknown keys are skipped along with their whole value, nested objects included, so extra
    // fields do not make parsing fail.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        4 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        5 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        6 -> scoreColor = nullableStringAdapter.fromJson(reader)
        7 -> scoreIllustration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scoreIllustration", "scoreIllustration", reader)
        8 -> pillars = listOfPillarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pillars", "pillars", reader)
        // A JSON null throws here; an object is handed whole to the resolved adapter, and any
        // exception it raises also ends this parse.
        9 -> additionalInformation = additionalInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInformation", "additionalInformation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a card without backgroundColor gets null for it, while one without subtitle throws
    // missingProperty naming subtitle. When several keys are absent, the first one in argument
    // order is the one reported.
    return ScoreCard(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader),
        backgroundColor = backgroundColor,
        scoreColor = scoreColor,
        scoreIllustration = scoreIllustration ?: throw Util.missingProperty("scoreIllustration", "scoreIllustration", reader),
        pillars = pillars ?: throw Util.missingProperty("pillars", "pillars", reader),
        additionalInformation = additionalInformation ?: throw Util.missingProperty("additionalInformation", "additionalInformation", reader),
    )
  }

  /**
   * Writes the ten names in the same order as options; nested values are written by the same
   * delegate adapters used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: ScoreCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("scoreColor")
    nullableStringAdapter.toJson(writer, value_.scoreColor)
    writer.name("scoreIllustration")
    stringAdapter.toJson(writer, value_.scoreIllustration)
    writer.name("pillars")
    listOfPillarAdapter.toJson(writer, value_.pillars)
    writer.name("additionalInformation")
    additionalInformationAdapter.toJson(writer, value_.additionalInformation)
    writer.endObject()
  }
}
