/*
 * Reads and writes EnergyGroup as a JSON object with optional nested "energyLabel" and
 * "energyMedia" objects. Each one is handed to the adapter Moshi returns for
 * EnergyGroup.EnergyLabel or EnergyGroup.EnergyMedia. No defaults are involved: a missing or null
 * key simply leaves the property null, and the constructor is always called directly.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EnergyGroupJsonAdapter(moshi: Moshi) : JsonAdapter<EnergyGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("energyLabel", "energyMedia")

  private val nullableEnergyLabelAdapter: JsonAdapter<EnergyGroup.EnergyLabel?> = moshi.adapter(EnergyGroup.EnergyLabel::class.java, emptySet(), "energyLabel")

  private val nullableEnergyMediaAdapter: JsonAdapter<EnergyGroup.EnergyMedia?> = moshi.adapter(EnergyGroup.EnergyMedia::class.java, emptySet(), "energyMedia")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EnergyGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): EnergyGroup {
    var energyLabel: EnergyGroup.EnergyLabel? = null
    var energyMedia: EnergyGroup.EnergyMedia? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. Unknown keys are dropped.
      when (reader.selectName(options)) {
        0 -> energyLabel = nullableEnergyLabelAdapter.fromJson(reader)
        1 -> energyMedia = nullableEnergyMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnergyGroup(
        energyLabel = energyLabel,
        energyMedia = energyMedia,
    )
  }

  /**
   * Both keys are always passed to the writer, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: EnergyGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("energyLabel")
    nullableEnergyLabelAdapter.toJson(writer, value_.energyLabel)
    writer.name("energyMedia")
    nullableEnergyMediaAdapter.toJson(writer, value_.energyMedia)
    writer.endObject()
  }
}
