/*
 * Carries a survey URL and a day count, written to a Parcel as a string then an int and read back
 * in that order.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class SurveyResponse(val url: String, val nextSurveyInDays: Int): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeInt(nextSurveyInDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyResponse> {
        override fun createFromParcel(parcel: Parcel): SurveyResponse {
            // The !! throws NullPointerException if a null string sits where the url is expected.
            return SurveyResponse(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SurveyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
