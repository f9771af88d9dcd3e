package com.seltaro.galbeza.tech.navigation.productonmap.model

import android.os.Parcel
import android.os.Parcelable

/**
 * `Coordinate` represents a point in a 2D system.
 *
 * This class also supports additional properties such as an optional radius and an ID.
 *
 * Implements `Parcelable` to allow passing objects of this class between Android components.
 *
 * Properties:
 * - `x`: The X-coordinate of the point.
 * - `y`: The Y-coordinate of the point.
 * - `radius`: An optional radius value. Defaults to 0 if not specified.
 * - `id`: An optional identifier for the coordinate.
 *
 * Methods:
 * - `describeContents()`: Implementation of the `Parcelable` interface.
 *   Currently, it does not include any special file descriptors and returns 0.
 * - `writeToParcel(dest, flags)`: Serializes the coordinate's attributes
 *   into the `Parcel`, allowing it to be passed across Android components.
 *
 * Static Companion Object:
 * - `CREATOR`: Required by the `Parcelable` interface for creating instances
 *   of the class and handling arrays of coordinates.
 */
class Coordinate(
    var x: Double,
    var y: Double,
    var radius: Int = 0,
    var id: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly: x, y, radius, id. Reordering
     * either side shifts every later read and corrupts the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(x)
        dest.writeDouble(y)
        dest.writeInt(radius)
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        /**
         * Named arguments are evaluated in the order written at the call site, so these reads
         * follow the same order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(
                x = parcel.readDouble(),
                y = parcel.readDouble(),
                radius = parcel.readInt(),
                id = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
