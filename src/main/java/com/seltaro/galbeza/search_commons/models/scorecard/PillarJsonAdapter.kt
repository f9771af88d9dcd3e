/*
 * Converts Pillar to and from a JSON object with required name and criterias, plus three nullable
 * strings that have defaults: value, backgroundColor and scoreColor. fromJson clears one bit of
 * mask0 for each of those three keys it meets. It calls the plain constructor when all three were
 * present, and otherwise a defaults constructor found by reflection and cached in constructorRef.
 * criterias is decoded through a list adapter, which uses whichever Criteria adapter the Moshi
 * instance resolves. toJson writes the five names in option order.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PillarJsonAdapter(moshi: Moshi) : JsonAdapter<Pillar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "backgroundColor", "scoreColor", "criterias")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by value, backgroundColor and scoreColor; a JSON null is accepted and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

  private val listOfCriteriaAdapter: JsonAdapter<List<Criteria>> = moshi.adapter(Types.newParameterizedType(List::class.java, Criteria::class.java), emptySet(), "criterias")

  @Volatile
  private var constructorRef: Constructor<Pillar>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Pillar").append(')')
  }

  override fun fromJson(reader: JsonReader): Pillar {
    var name: String? = null
    var value: String? = null
    var backgroundColor: String? = null
    var scoreColor: String? = null
    var criterias: List<Criteria>? = null
    // Bits 1, 2 and 3 track value, backgroundColor and scoreColor; clearing all three from -1
    // gives 0xfffffff1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          scoreColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // An empty JSON array is accepted; only null or absence throws.
        4 -> criterias = listOfCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criterias", "criterias", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only value is present, the mask is 0xfffffffd, which differs from 0xfffffff1, so
    // the reflective branch runs and the constructor defaults backgroundColor and scoreColor.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Pillar(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value,
          backgroundColor = backgroundColor,
          scoreColor = scoreColor,
          criterias = criterias ?: throw Util.missingProperty("criterias", "criterias", reader),
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Pillar> = this.constructorRef ?: Pillar::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in mask0 choose which of the three parameters take their default, so
      // the null locals passed for those positions are replaced by the defaults.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          value,
          backgroundColor,
          scoreColor,
          criterias ?: throw Util.missingProperty("criterias", "criterias", reader),
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Pillar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("scoreColor")
    nullableStringAdapter.toJson(writer, value_.scoreColor)
    writer.name("criterias")
    listOfCriteriaAdapter.toJson(writer, value_.criterias)
    writer.endObject()
  }
}
