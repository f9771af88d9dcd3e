/*
 * Carries an id and an optional list of Position entries through a Parcel, and flattens item lists
 * into Coordinate points. The written layout is the id, a 0/1 presence flag, then the count and
 * each Position, and createFromParcel reads them back in that same order.
 */
package com.seltaro.galbeza.tech.navigation.productonmap.model

import android.os.Parcel
import android.os.Parcelable

class ItemPosition(
    var id: String? = null,
    var positions: List<Position>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null list writes only the 0 flag, so the reader restores null rather than an empty
        // list.
        positions?.let {
            dest.writeInt(1)
            dest.writeInt(positions?.size ?: 0)
            positions?.forEach { it.writeToParcel(dest, flags) }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemPosition> {
        override fun createFromParcel(parcel: Parcel): ItemPosition {
            return ItemPosition(
                id = parcel.readString(),
                positions = if (parcel.readInt() == 0) null else mutableListOf<Position>().apply {
                    repeat(parcel.readInt()) {
                        add(Position.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ItemPosition?> {
            return arrayOfNulls(size)
        }
    }
}

fun List<ItemPosition>.toCoordinates(): List<Coordinate> {
    val result = mutableListOf<Coordinate>()
    this.forEach { itemPos ->
        result += itemPos.positions?.let { pos ->
            pos.map {
                // A null x or y throws here. A radius of 5 gives a Coordinate with radius 5 and no
                // id, while a null radius gives radius 0 and the item's id.
                it.x!!.let { x ->
                    it.y!!.let { y ->
                        it.radius?.let { radius ->
                            Coordinate(x = x, y = y, radius = radius)
                        } ?: Coordinate(x = x, y = y, id = itemPos.id)
                    }
                }
            }
        } ?: emptyList()
    }
    return result
}
