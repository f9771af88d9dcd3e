/*
 * Identifies a form field by page and field id, derives one combined text id from both, and is
 * passed between components as a Parcelable rebuilt through its constructor.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Coordinates(
    val pageId: String,
    val fieldId: String,
) : Parcelable {
    init {
        // Runs on every construction, unparcelling included, so a blank field id is rejected while
        // a blank page id is accepted.
        if (fieldId.isBlank()) throw IllegalArgumentException(
            "This field cannot be recognized, field id is blank"
        )
    }

    /**
     * For page "p1" and field "f2" this is "page->p1;field->f2"; it is not parcelled but
     * recomputed on rebuild.
     */
    val compoundId: String = "$PAGE$pageId;$FIELD$fieldId"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageId)
        parcel.writeString(fieldId)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val PAGE = "page->"
        private const val FIELD = "field->"

        fun isCompoundId(id: String): Boolean =
            id.contains(PAGE) && id.contains(FIELD) && id.contains(";")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(parcel: Parcel) =
                Coordinates(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
        }
    }
}
