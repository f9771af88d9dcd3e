/*
 * Wraps an optional list of ScheduleDay values so it can be passed as a Parcelable. The list is
 * written as a presence int, then its size, then each day's fields inline through
 * ScheduleDay.writeToParcel, and CREATOR reads the same sequence back through ScheduleDay.CREATOR.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

class ScheduleElement(
    val scheduleElements: List<ScheduleDay>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (scheduleElements == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(scheduleElements.size)
            scheduleElements.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleElement> = object : Parcelable.Creator<ScheduleElement> {
            override fun createFromParcel(parcel: Parcel): ScheduleElement {
                return ScheduleElement(
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { ScheduleDay.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ScheduleElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
