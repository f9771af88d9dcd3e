/*
 * Carries a page name and a button name for analytics. Gson maps them from the JSON keys page_name
 * and button_name. They pass between Android components as a Parcelable, written and read as two
 * strings in a fixed order.
 */
package com.seltaro.galbeza.store.dynamicLink

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
data class AnalyticsValues(
    @SerializedName("page_name")
    val pageName: String?,
    @SerializedName("button_name")
    val buttonName: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(pageName)
            writeString(buttonName)
        }
    }

    override fun describeContents() = 0
    class AnalyticsValuesCreator : Parcelable.Creator<AnalyticsValues> {
        /**
         * Reads the strings in the same order that writeToParcel wrote them, and either string may
         * come back null.
         */
        override fun createFromParcel(source: Parcel): AnalyticsValues = AnalyticsValues(
            pageName = source.readString(),
            buttonName = source.readString()
        )
        override fun newArray(size: Int): Array<AnalyticsValues?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsValues> = AnalyticsValuesCreator()
    }
}
