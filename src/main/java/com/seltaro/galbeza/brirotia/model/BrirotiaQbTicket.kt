package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Identifies a ticket by number and creation time, parceling the number as a string and the Date
 * as a serializable value.
 */
data class BrirotiaQbTicket(val ticketNumber: String, val creationDate: Date) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.ticketNumber)
        out.writeSerializable(this.creationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaQbTicket> = object :
            Parcelable.Creator<BrirotiaQbTicket> {
            override fun createFromParcel(parcel: Parcel): BrirotiaQbTicket {
                // The cast to a non-null Date fails if the serializable read back is null; the
                // writer always supplies one because creationDate cannot be null.
                return BrirotiaQbTicket(parcel.readString()!!, parcel.readSerializable() as Date)
            }

            override fun newArray(size: Int): Array<BrirotiaQbTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
