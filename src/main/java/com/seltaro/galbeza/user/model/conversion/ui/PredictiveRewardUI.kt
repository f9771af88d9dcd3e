/*
 * Carries a predicted reward's label, raw value, calculation mode, type and description, and
 * exposes a display form of the value derived through its CalcMode. It is parceled as five
 * strings, with both enums stored by name and restored with valueOf.
 */
package com.seltaro.galbeza.user.model.conversion.ui

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.user.model.CalcMode

data class PredictiveRewardUI(
    val label: String,
    private val value: String,
    private val calcMode: CalcMode,
    private val type: Type,
    val description: String
) : Parcelable {

    /**
     * Computed on every access by passing the raw value to calcMode.displayValue; the result is
     * never stored.
     */
    val valueToDisplay : String get() = calcMode.displayValue(value)

    enum class Type {
        POTENTIAL
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        // Enums are stored as their names, so renaming a constant makes previously parceled data
        // fail in valueOf.
        dest.writeString(calcMode.name)
        dest.writeString(type.name)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<PredictiveRewardUI> {
        /**
         * Reads the five strings in the same order writeToParcel writes them; any null string
         * fails the !! check.
         */
        override fun createFromParcel(source: Parcel): PredictiveRewardUI {
            return PredictiveRewardUI(
                label = source.readString()!!,
                value = source.readString()!!,
                calcMode = CalcMode.valueOf(source.readString()!!),
                type = Type.valueOf(source.readString()!!),
                description = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PredictiveRewardUI?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictiveRewardUI> = Creator()
    }
}
