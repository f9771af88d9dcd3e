/*
 * Describes one schedule day, with an open flag, weekday, date, label and up to two opening slots,
 * as a Parcelable. The openingTime and closingTime getters read the wall clock on each access to
 * choose the morning or afternoon slot, so their result changes during the day. CREATOR must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class ScheduleDay(
    val open: Boolean? = null,
    val day: Day? = null,
    val date: LocalDate? = null,
    val label: String? = null,
    val morningOpeningHour: LocalTime? = null,
    val morningClosingHour: LocalTime? = null,
    val afternoonOpeningHour: LocalTime? = null,
    val afternoonClosingHour: LocalTime? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Once the morning slot has closed, the afternoon hours apply.
    val openingTime: LocalTime?
        get() {
            val currentTime = LocalTime.now()
            // With morning 09:00–12:00 and afternoon 14:00–18:00, this gives 14:00 at 13:00 and
            // 09:00 at 10:00; with no morning opening hour it returns afternoonOpeningHour, which
            // may be null.
            return if (morningOpeningHour != null) {
                if (afternoonOpeningHour != null) {
                    if (morningClosingHour == null || currentTime.isAfter(morningClosingHour)) {
                        afternoonOpeningHour
                    } else {
                        morningOpeningHour
                    }
                } else {
                    morningOpeningHour
                }
            } else {
                afternoonOpeningHour
            }
        }

    val closingTime: LocalTime?
        get() {
            val currentTime = LocalTime.now()
            return if (morningClosingHour != null) {
                if (afternoonClosingHour != null) {
                    // isAfter is strict, so at exactly a 12:00 morning close the morning closing
                    // hour is still returned; the outer branch guarantees morningClosingHour is
                    // non-null here.
                    if (currentTime.isAfter(morningClosingHour)) {
                        afternoonClosingHour
                    } else {
                        morningClosingHour
                    }
                } else {
                    morningClosingHour
                }
            } else {
                afternoonClosingHour
            }
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // open and day are preceded by a 0/1 presence int so that null can be told apart; the
        // other fields rely on writeString and writeSerializable carrying null themselves.
        if (open == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (open) 1 else 0)
        }
        if (day == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(day.name)
        }
        out.writeSerializable(date)
        out.writeString(label)
        out.writeSerializable(morningOpeningHour)
        out.writeSerializable(morningClosingHour)
        out.writeSerializable(afternoonOpeningHour)
        out.writeSerializable(afternoonClosingHour)
    }

    /**
     * jodaConstant uses Joda's ISO numbering, Monday 1 to Sunday 7, which matches the dayOfWeek
     * compared in fromLocalDate.
     */
    enum class Day(private val jodaConstant: Int) {
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
        SUNDAY(7);

        /**
         * Returns the weekday name in the default locale, taken from a date in the current week.
         */
        fun toWeekName() = LocalDate.now().withDayOfWeek(jodaConstant).dayOfWeek().asText!!

        companion object {
            fun fromLocalDate(input: LocalDate?): Day? {
                return input?.let {
                    values().firstOrNull { it.jodaConstant == input.dayOfWeek }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleDay> = object : Parcelable.Creator<ScheduleDay> {
            override fun createFromParcel(parcel: Parcel): ScheduleDay {
                return ScheduleDay(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Day.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as LocalDate?,
                    parcel.readString(),
                    parcel.readSerializable() as LocalTime?,
                    parcel.readSerializable() as LocalTime?,
                    parcel.readSerializable() as LocalTime?,
                    parcel.readSerializable() as LocalTime?
                )
            }

            override fun newArray(size: Int): Array<ScheduleDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
