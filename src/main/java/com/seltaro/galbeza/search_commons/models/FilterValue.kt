/*
 * Holds one selectable value of a search filter and carries it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order,
 * because a Parcel is read back by position. The nullable count and reviewOverall are each
 * preceded by an int presence flag. toCmaPedagogicFilterUi maps the value to a UI model when its
 * required fields exist.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.tech.navigation.model.Media
import ui.cma.models.CmaPedagogicFilterUi
import java.net.URI

/**
 * The fields are mutable vars, so an instance can be changed in place, for example by toggling
 * selected. reviewOverall has no default and must always be passed, even as null.
 */
data class FilterValue @JvmOverloads constructor(
    var id: String? = null,
    var label: String? = null,
    var description: String? = null,
    var media: Media? = null,
    var count: Long? = null,
    var unit: String? = null,
    var selected: Boolean = false,
    var showMore: Boolean = false,
    var reviewOverall: ReviewOverall?,
    var href: URI? = null,
) : Parcelable {
    // Only built when both label and href are set
    fun toCmaPedagogicFilterUi(): CmaPedagogicFilterUi? { return CmaPedagogicFilterUi(
        label ?: return null,
        media,
        description,
        selected,
        href ?: return null
    ) }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeParcelable(media, flags)
        // Copied into a local so that the null check can smart-cast, which a mutable property does
        // not allow.
        val count = this.count
        // A count of 42 writes 1 and then 42L, while null writes only 0. The reader reads the long
        // only after a non-zero flag.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(count)
        }
        parcel.writeString(unit)
        // Booleans are written as ints and read back with != 0.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (showMore) 1 else 0)
        val reviewOverall = this.reviewOverall
        if (reviewOverall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name goes into the
            // stream and the reader calls ReviewOverall.CREATOR directly.
            reviewOverall.writeToParcel(parcel, flags)
        }
        // The URI goes through Java serialization. The reader casts the result to URI?, so a null
        // href reads back as null.
        parcel.writeSerializable(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterValue> {
            // Reads in exactly the write order. Reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel) = FilterValue(
                id = parcel.readString(),
                label = parcel.readString(),
                description = parcel.readString(),
                media = parcel.readParcelable(FilterValue::class.java.classLoader),
                count = if (parcel.readInt() == 0) null else parcel.readLong(),
                unit = parcel.readString(),
                selected = parcel.readInt() != 0,
                showMore = parcel.readInt() != 0,
                reviewOverall = if (parcel.readInt() != 0) ReviewOverall.CREATOR.createFromParcel(parcel) else null,
                href = parcel.readSerializable() as URI?
            )

            override fun newArray(size: Int) = arrayOfNulls<FilterValue>(size)
        }
    }
}
