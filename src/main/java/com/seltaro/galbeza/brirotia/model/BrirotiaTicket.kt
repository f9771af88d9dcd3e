/*
 * Holds a ticket number and a creation date, both nullable, and writes them to a Parcel in a fixed
 * order that createFromParcel reads back.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BrirotiaTicket(val ticketNumber: String?, val creationDate: Date?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketNumber)
        // The Date goes through Java serialization, and a null date is written and read back as
        // null.
        out.writeSerializable(creationDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrirotiaTicket> {
        override fun createFromParcel(parcel: Parcel): BrirotiaTicket {
            return BrirotiaTicket(parcel.readString(), parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<BrirotiaTicket?> {
            return arrayOfNulls(size)
        }
    }
}
