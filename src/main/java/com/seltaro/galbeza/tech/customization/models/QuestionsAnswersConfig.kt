/*
 * Holds one boolean switch, false by default, which Android can pass through a Parcel and Moshi
 * can read from JSON through a generated adapter.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuestionsAnswersConfig(
    val globalEnabled: Boolean = false
) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as the int 1 or 0 and read back as readInt() != 0, so any non-zero int restores
        // true.
        parcel.writeInt(if (globalEnabled) 1 else 0)
    }

    public class Creator : Parcelable.Creator<QuestionsAnswersConfig> {
        public override fun createFromParcel(parcelIn: Parcel): QuestionsAnswersConfig =
                QuestionsAnswersConfig(
                        globalEnabled = parcelIn.readInt() != 0,
                )

        public override fun newArray(size: Int): Array<QuestionsAnswersConfig?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<QuestionsAnswersConfig> = Creator()
    }
}
