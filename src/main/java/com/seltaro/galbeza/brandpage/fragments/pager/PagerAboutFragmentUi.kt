/*
 * Parcelable argument holding the pager's item list and the page to open first; it travels inside
 * the navigation Bundle.
 */
package com.seltaro.galbeza.brandpage.fragments.pager

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.brandpage.models.CommunicationContent

data class PagerAboutFragmentUi(
    val startPosition: Int = 0,
    val items: List<CommunicationContent>
): Parcelable {
    /**
     * Reads in write order: startPosition, then the item count, then that many
     * CommunicationContent records.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt(),
        mutableListOf<CommunicationContent>().also { list ->
            repeat(parcel.readInt()) {
                list.add(
                    CommunicationContent.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.startPosition)
        // The count goes before the items so the reading constructor knows how many to read; for
        // example, start 2 with three items writes 2, 3, then three records.
        dest.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<PagerAboutFragmentUi> {
        override fun createFromParcel(parcel: Parcel): PagerAboutFragmentUi {
            return PagerAboutFragmentUi(parcel)
        }

        override fun newArray(size: Int): Array<PagerAboutFragmentUi?> {
            return arrayOfNulls(size)
        }
    }
}
