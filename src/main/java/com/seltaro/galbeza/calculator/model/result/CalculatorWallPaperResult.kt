/*
 * Holds the three optional integer counts of a wallpaper calculation and lets them cross Android
 * component boundaries as a Parcelable. Equality, hashing and the string form all cover the same
 * three fields, so two results match only when every count matches, nulls included. writeToParcel
 * stores each field as a presence flag followed by its value, and CREATOR.createFromParcel reads
 * the fields back in the same order, so any change to one side must be mirrored in the other.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

/**
 * Class for wall paper result
 */
data class CalculatorWallPaperResult(
    /**
     * NUMBER OF BAND PER ROLL property.
     */
    var numberOfBandPerRollValue: Int? = null,
    /**
     * NUMBER OF NECESSARY BAND property.
     */
    var numberOfNecessaryBandValue: Int? = null,
    /**
     * NUMBER OF ROLL property.
     */
    var numberOfRollValue: Int? = null,
) : CalculatorResult() {
    /**
     * equals method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatorWallPaperResult) return false

        if (numberOfBandPerRollValue != other.numberOfBandPerRollValue) return false
        if (numberOfNecessaryBandValue != other.numberOfNecessaryBandValue) return false
        if (numberOfRollValue != other.numberOfRollValue) return false

        return true
    }

    /**
     * hashCode method.
     */
    override fun hashCode(): Int {
        // Combines the hashes as ((a * 31) + b) * 31 + c, with null counting as 0; for example 2,
        // 5, null gives (62 + 5) * 31 + 0 = 2077.
        return ((numberOfBandPerRollValue?.hashCode() ?: 0) * 31 +
            (numberOfNecessaryBandValue?.hashCode() ?: 0)) * 31 +
            (numberOfRollValue?.hashCode() ?: 0)
    }

    /**
     * toString method.
     */
    override fun toString(): String {
        return "CalculatorWallPaperResult(numberOfBandPerRollValue="
            .plus(numberOfBandPerRollValue.toString())
            .plus(", numberOfNecessaryBandValue=")
            .plus(numberOfNecessaryBandValue.toString())
            .plus(", numberOfRollValue=")
            .plus(numberOfRollValue.toString())
            .plus(")")
    }

    /******************
     * PARCELABLE
     ******************/

    /**
     * describeContents method.
     */
    override fun describeContents(): Int {
        // Only plain ints are written, with no file descriptors, so there are no special contents
        // to report.
        return 0
    }

    /**
     * writeToParcel method.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each field becomes a flag int, 0 for null, or 1 followed by the value; so 3 is written
        // as 1, 3 and null as a single 0.
        if (numberOfBandPerRollValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            numberOfBandPerRollValue?.let { out.writeInt(it) }
        }

        if (numberOfNecessaryBandValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            numberOfNecessaryBandValue?.let { out.writeInt(it) }
        }

        if (numberOfRollValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            numberOfRollValue?.let { out.writeInt(it) }
        }
    }

    /**
     * Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<CalculatorWallPaperResult> {
        override fun createFromParcel(source: Parcel): CalculatorWallPaperResult {
            // Each run block reads the flag first and reads the value only when the flag is
            // non-zero, following writeToParcel's field order exactly.
            return CalculatorWallPaperResult(
                numberOfBandPerRollValue = source.run { if (readInt() == 0) null else readInt() },
                numberOfNecessaryBandValue = source.run { if (readInt() == 0) null else readInt() },
                numberOfRollValue = source.run { if (readInt() == 0) null else readInt() },
            )
        }

        override fun newArray(size: Int): Array<CalculatorWallPaperResult?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
