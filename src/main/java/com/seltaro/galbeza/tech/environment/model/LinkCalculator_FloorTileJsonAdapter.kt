/*
 * Converts LinkCalculator.FloorTile, whose only property is prefillCharacteristics. The nested
 * object is read and written through the FloorTileCharacteristics adapter obtained from Moshi. A
 * single mask bit records whether the key appeared, and when it is missing, the defaults
 * constructor supplies the property's default value.
 */
package com.seltaro.galbeza.tech.environment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LinkCalculator_FloorTileJsonAdapter(moshi: Moshi) : JsonAdapter<LinkCalculator.FloorTile>() {
  /**
   * Index 0 is the only match; any other key gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefillCharacteristics")

  /**
   * The FloorTileCharacteristics adapter comes from Moshi and does the nested reading and writing.
   */
  private val nullableFloorTileCharacteristicsAdapter: JsonAdapter<FloorTileCharacteristics?> = moshi.adapter(FloorTileCharacteristics::class.java, emptySet(), "prefillCharacteristics")

  /**
   * Lazily cached constructor; a race between threads at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LinkCalculator.FloorTile>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LinkCalculator.FloorTile").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkCalculator.FloorTile {
    var prefillCharacteristics: FloorTileCharacteristics? = null
    // Bit 0 stays set while prefillCharacteristics is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here still clears bit 0, so the value becomes null and the default is not
          // used.
          prefillCharacteristics = nullableFloorTileCharacteristicsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if the key is read, the mask becomes 0xfffffffe and the constructor is called
    // directly. If the key is absent, the mask stays -1 and the default applies.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return LinkCalculator.FloorTile(
          prefillCharacteristics = prefillCharacteristics,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LinkCalculator.FloorTile> = this.constructorRef ?: LinkCalculator.FloorTile::class.java.getDeclaredConstructor(FloorTileCharacteristics::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the value, the mask and a null marker, matching the parameter types
      // looked up above.
      return localConstructor.newInstance(
          prefillCharacteristics,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * A null value throws instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: LinkCalculator.FloorTile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefillCharacteristics")
    nullableFloorTileCharacteristicsAdapter.toJson(writer, value_.prefillCharacteristics)
    writer.endObject()
  }
}
