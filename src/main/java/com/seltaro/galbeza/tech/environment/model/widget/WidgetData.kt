/*
 * Models widget entries as a sealed type that Moshi can deserialize and Android can parcel. Each
 * subclass writes its fields in a fixed order, and its CREATOR reads them back in that same order,
 * so the two must change together.
 */
package com.seltaro.galbeza.tech.environment.model.widget

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import app.json.converter.MoshiSerialized

@MoshiSerialized
sealed class WidgetData : Parcelable {

    data class LocalWidget(
        @Json(name = "business_type")
        val businessType: BusinessType,
        val priority: Priority = Priority.low,
    ) : WidgetData() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Enums are stored by name. On read, valueOf throws on a name the enum lacks and !!
            // throws on null, so renaming a constant breaks restoring.
            out.writeString(businessType.name)
            out.writeString(priority.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LocalWidget> {
                override fun createFromParcel(parcel: Parcel) =
                    LocalWidget(BusinessType.valueOf(parcel.readString()!!), Priority.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<LocalWidget?>(size)
            }
        }
    }

    data class Unknown(val dataType: String?) : WidgetData() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(dataType)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Unknown> {
                // readString may yield null, which Unknown accepts because dataType is nullable.
                override fun createFromParcel(parcel: Parcel) = Unknown(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<Unknown?>(size)
            }
        }
    }
}
