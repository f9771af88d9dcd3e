/*
 * Carries one criterion's name and optional value and writes them to an Android Parcel. map copies
 * both fields from a Criteria, and the nested Creator reads them back in the written order, name
 * then value.
 */
package com.seltaro.galbeza.search_commons.models.scorecard.dataUi

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.search_commons.models.scorecard.Criteria

data class CriteriaDataUi(
    var name: String,
    var value: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CriteriaDataUi> = Creator()

        fun map(criteria: Criteria) = with(criteria) {
            CriteriaDataUi(name, value)
        }
    }

    class Creator : Parcelable.Creator<CriteriaDataUi> {
        /**
         * Reading name with !! throws NullPointerException if a null was written in that slot,
         * while value may come back null.
         */
        override fun createFromParcel(parcel: Parcel): CriteriaDataUi = CriteriaDataUi(
            name = parcel.readString()!!,
            value = parcel.readString()
        )

        override fun newArray(size: Int): Array<CriteriaDataUi?> = arrayOfNulls(size)
    }
}
