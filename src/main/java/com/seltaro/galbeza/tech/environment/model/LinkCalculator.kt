/*
 * Models the calculator a product links to as a sealed hierarchy of eleven subtypes. Each subtype
 * can be parcelled and has its own JSON adapter. The type property maps every subtype to its
 * label, and some labels differ from the class names: FloorTile is "Tiles" and Parquet is "Floor".
 * Because the class is sealed, the when in type is exhaustive, so a new subtype will not compile
 * until it gets a label.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * The calculator that a product links to, read from JSON by its "type" ("Paint", "Wallpaper", ...).
 * Tile, parquet, terrace, paint and wallpaper carry the values that prefill their calculator.
 */
sealed class LinkCalculator : Parcelable {

    /**
     * The null default lets the JSON omit prefillCharacteristics; the object is then built with
     * null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FloorTile(val prefillCharacteristics: FloorTileCharacteristics? = null) : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Parquet(val prefillCharacteristics: ParquetCharacteristics? = null) : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Terrace(val prefillCharacteristics: TerraceCharacteristics? = null) : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Paint(val prefillCharacteristics: PaintingCharacteristics? = null) : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Wallpaper(val prefillCharacteristics: WallpaperCharacteristics? = null) : LinkCalculator()

    /**
     * This and the stateless classes below are plain classes, not data classes, so equality is by
     * identity: two Airflow instances read from JSON are never equal.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Airflow : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Heater : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Mortar : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Concrete : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Waterpump : LinkCalculator()

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Wirefence : LinkCalculator()

    /**
     * The "type" this calculator is read under (the labels app.json's ConverterFactory gives the subtypes).
     */
    val type: String
        get() = when (this) {
            is FloorTile -> "Tiles"
            is Parquet -> "Floor"
            is Terrace -> "Terrace"
            is Paint -> "Paint"
            is Wallpaper -> "Wallpaper"
            is Airflow -> "Airflow"
            is Heater -> "Heater"
            is Mortar -> "Mortar"
            is Concrete -> "Concrete"
            is Waterpump -> "Waterpump"
            is Wirefence -> "Wirefence"
        }
}
