package com.seltaro.galbeza.tech.navigation.productonmap.model

import android.os.Parcel
import android.os.Parcelable

/**
 * `GeolocationInfo` is a class that manages geolocation data for various maps.
 * It encapsulates a list of `GeolocationMapInfo` objects, each representing
 * the map data for a specific floor.
 *
 * This class implements `Parcelable` to enable data serialization and provide
 * utility methods for interacting with the contained `GeolocationMapInfo` entries.
 *
 * Properties:
 * - `geolocations`: A list of `GeolocationMapInfo` objects representing map data.
 *
 * Methods:
 * - `getFloor(floor: Int)`: Retrieves a specific floor's `GeolocationMapInfo` object.
 * - `getFloorList()`: Returns a map where each floor is associated with its respective
 *   `GeolocationMapInfo` object.
 * - `describeContents()`: Implementation of the `Parcelable` interface.
 *   Currently, it does not include any special file descriptors and returns 0.
 * - `writeToParcel(dest, flags)`: Serializes the contained `GeolocationMapInfo` objects
 *   into a Parcel for passing between Android components.
 *
 * Static Companion Object:
 * - `CREATOR`: Required by the `Parcelable` interface for creating instances of the class
 *   and handling arrays of `GeolocationInfo` objects.
 */
class GeolocationInfo(var geolocations: List<GeolocationMapInfo> = listOf()) : Parcelable {

    /**
     * Returns the first entry whose floor matches, or null if none does. Later entries with the
     * same floor are ignored here.
     */
    fun getFloor(floor: Int): GeolocationMapInfo? {
        return geolocations.find { it.floor == floor }
    }

    /**
     * Unlike getFloor, a later entry for a repeated floor overwrites an earlier one, so the two
     * can disagree. Example: floors [0, 1, 0] give a two-key map holding the last floor-0 entry.
     */
    fun getFloorList(): Map<Int, GeolocationMapInfo> {
        val result = mutableMapOf<Int, GeolocationMapInfo>()
        geolocations.forEach {
            result[it.floor] = it
        }
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count prefix tells createFromParcel how many entries follow. Entries are written inline,
     * with no per-item null marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(geolocations.size)
        geolocations.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GeolocationInfo> {
        override fun createFromParcel(parcel: Parcel): GeolocationInfo {
            return GeolocationInfo(
                mutableListOf<GeolocationMapInfo>().apply {
                    // The count must be read before the loop; a count of zero yields an empty
                    // list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(GeolocationMapInfo.createFromParcel(parcel = parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GeolocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
