package com.seltaro.galbeza.tech.navigation.productonmap.model

import android.os.Parcel
import android.os.Parcelable

/**
 * `GeolocationMapInfo` represents the geolocation data for a specific map floor.
 *
 * This class includes details such as map URL, dimensions, floor information,
 * rotation, coordinates, transformation matrix, and features. It implements `Parcelable`
 * to enable data serialization and facilitate communication between Android components.
 *
 * Properties:
 * - `mapUrl`: A string representing the URL of the map.
 * - `width`: The width of the map.
 * - `height`: The height of the map.
 * - `floor`: The floor number represented by the map.
 * - `floorName`: The name of the floor.
 * - `rotation`: The rotation of the map.
 * - `coordinates`: A list of `Coordinate` objects on the map.
 * - `transformationMatrix`: A transformation matrix for the map.
 * - `features`: A `Features` object holding the blink and product position flags.
 *
 * Methods:
 * - `describeContents()`: Implementation of the `Parcelable` interface.
 *   Currently, it does not include any special file descriptors and returns 0.
 * - `writeToParcel(dest, flags)`: Serializes the map data into a Parcel for passing
 *   between Android components.
 *
 * Static Companion Object:
 * - `CREATOR`: Required by the `Parcelable` interface for creating instances of the class
 *   and handling arrays of `GeolocationMapInfo` objects.
 */
class GeolocationMapInfo(
        val mapUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        var floor: Int = 0,
        val floorName: String? = null,
        val rotation: Float = 0f,
        var coordinates: List<Coordinate>? = null,
        val transformationMatrix: Array<DoubleArray>? = null,
        val features: Features? = null
) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // Scalars come first in a fixed order. Then each nullable member gets a 1 or 0 presence int.
    // createFromParcel mirrors this exact sequence, so a new field must go in the same position on
    // both sides.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mapUrl)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(floor)
        dest.writeString(floorName)
        dest.writeFloat(rotation)
        coordinates?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { coordinate ->
                coordinate.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        transformationMatrix?.let {
            dest.writeInt(1)
            // The layout is the presence flag, then the row count, then each row as a double array
            // carrying its own length. Rows may therefore differ in length.
            val tMatrixSize = it.size
            dest.writeInt(tMatrixSize)
            for (i in 0 until tMatrixSize) {
                dest.writeDoubleArray(it[i])
            }
        } ?: run {
            dest.writeInt(0)
        }
        features?.let {
            dest.writeInt(1)
            // Features is written inline after its marker, so Features.createFromParcel reads its
            // two ints directly.
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GeolocationMapInfo> {
        override fun createFromParcel(parcel: Parcel): GeolocationMapInfo {
            // Each presence int is read before its payload. A zero means the member was null, and
            // nothing else was written for it.
            return GeolocationMapInfo(
                mapUrl = parcel.readString(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                floor = parcel.readInt(),
                floorName = parcel.readString(),
                rotation = parcel.readFloat(),
                coordinates = if (parcel.readInt() == 0) null else mutableListOf<Coordinate>().apply {
                    repeat(parcel.readInt()) {
                        add(Coordinate.createFromParcel(parcel))
                    }
                },
                transformationMatrix = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.createDoubleArray()!! },
                features = if (parcel.readInt() == 0) null else Features.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GeolocationMapInfo?> {
            return arrayOfNulls(size)
        }
    }
}
