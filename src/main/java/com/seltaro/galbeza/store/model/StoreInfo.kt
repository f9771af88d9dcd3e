package com.seltaro.galbeza.store.model

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import resources.R
import org.joda.time.LocalDate

/**
 * Basic information of a [Store]
 */
class StoreInfo (

        val type: String? = null,
        val distance: Double? = null,
        val address: Address? = null,
        val schedules: ScheduleElement? = null,
        val exceptionalSchedules: ScheduleElement? = null,
        val contacts: List<ContactUrl>? = null
): Parcelable {
    /**
     * Returns the today date as a [LocalDate]
     * @return [LocalDate] today
     */
    private fun getToday(): LocalDate {
        // This is evaluated on every call, so scheduleOfToday is always relative to the current
        // date and is never cached.
        return LocalDate.now()
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the information of the schedules of today.
     * If an [ScheduleDay] of today is found in [exceptionalSchedules]
     * then this element is returned. Otherwise, it looks it if is in [schedules]
     * If no [ScheduleDay] is found, it returns null.
     *
     */
    val scheduleOfToday: ScheduleDay?
        get() {

            //first look into the exceptional schedules
            exceptionalSchedules
                    ?.scheduleElements
                    ?.firstOrNull { it.date?.isEqual(getToday()) == true }
                    ?.let {
                        // A dated exceptional entry for today wins over the weekly one for the
                        // same weekday.
                        return it
                    }
            //look into the usual ones next
            schedules
                    ?.scheduleElements
                    ?.firstOrNull { it.day == ScheduleDay.Day.fromLocalDate(getToday()) }
                    ?.let {
                        return it
                    }
            return null
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Each nullable field is written as an int flag (0 for null, 1 for present) and then its
        // value. Creator reads the same flags in the same order, so adding or reordering fields
        // means changing both sides.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (schedules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            schedules.writeToParcel(dest, flags)
        }
        if (exceptionalSchedules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exceptionalSchedules.writeToParcel(dest, flags)
        }
        if (contacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so that Creator knows how many ContactUrl entries
            // to read back.
            val size = contacts.size
            dest.writeInt(size)
            contacts.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

/**
 * Formats the distance to the current [Store].
 * Returns null if the distance to the store is not known.
 * @param context to get the displayable strings
 * @return the displayable String describing the distance to this store
 */
fun getDistance(context: Context): String? {
    distance?.let {
        return when {
            // Below 0.1 the distance shows as "here". Below 1 it is shown in metres, truncated, so
            // 0.456 gives "456". Otherwise it has one decimal, so 2.345 gives "2.3" with the
            // default locale's separator.
            it < 0.1 -> return context.getString(R.string.here)
            it < 1 -> context.getString(R.string.count_m, (it * 1000).toInt().toString())
            else -> context.getString(R.string.count_km, String.format("%.1f", it))
        }
    }
    return null
}
class Creator : Parcelable.Creator<StoreInfo> {
    override fun createFromParcel(parcel: Parcel): StoreInfo {
        // Arguments must be read in exactly the order writeToParcel wrote them, because a Parcel
        // has no field names.
        return StoreInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ScheduleElement.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ScheduleElement.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    val list = ArrayList<ContactUrl>(length)
                    for (i in 0 until length) {
                        list.add(parcelableCreator<ContactUrl>().createFromParcel(parcel))
                    }
                    list
                }
        )
    }

    override fun newArray(size: Int): Array<StoreInfo?> {
        return arrayOfNulls(size)
    }

}

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreInfo> = Creator()
}


}
