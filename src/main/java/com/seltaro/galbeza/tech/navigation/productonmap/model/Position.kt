/*
 * Holds an optional x, y, floor and radius and writes each to a Parcel as a 0/1 presence flag,
 * followed by the value only when it is present. The reader takes the fields in the same x, y,
 * floor, radius order, so reordering either side misaligns every later read.
 */
package com.seltaro.galbeza.tech.navigation.productonmap.model

import android.os.Parcel
import android.os.Parcelable

class Position(
    var x: Double? = null,
    var y: Double? = null,
    var floor: Int? = null,
    var radius: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, x = 1.5 with the rest null writes int 1, double 1.5, then three zero ints.
        if (x == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(x!!)
        }
        if (y == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(y!!)
        }
        if (floor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(floor!!)
        }
        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(radius!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
            // Kotlin evaluates these arguments left to right, so each flag is read before its
            // value.
            return Position(
                x = if (parcel.readInt() == 0) null else parcel.readDouble(),
                y = if (parcel.readInt() == 0) null else parcel.readDouble(),
                floor = if (parcel.readInt() == 0) null else parcel.readInt(),
                radius = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
