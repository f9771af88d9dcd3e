/*
 * Holds three boolean switches, each false by default, which Android can copy through a Parcel and
 * Moshi can read and write through a generated JSON adapter.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductReviewsConfig(
    val globalEnabled: Boolean = false,
    val postReviewEnabled: Boolean = false,
    val postReviewFromReceiptEnabled: Boolean = false
) : Parcelable {

    public override fun describeContents(): Int = 0

    /**
     * Each boolean goes in as an int, 1 or 0, in declared order. createFromParcel reads them back
     * in the same order, so reordering one side means changing the other.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (globalEnabled) 1 else 0)
        parcel.writeInt(if (postReviewEnabled) 1 else 0)
        parcel.writeInt(if (postReviewFromReceiptEnabled) 1 else 0)
    }

    public class Creator : Parcelable.Creator<ProductReviewsConfig> {
        public override fun createFromParcel(parcelIn: Parcel): ProductReviewsConfig =
                ProductReviewsConfig(
                        globalEnabled = parcelIn.readInt() != 0,
                        postReviewEnabled = parcelIn.readInt() != 0,
                        postReviewFromReceiptEnabled = parcelIn.readInt() != 0,
                )

        public override fun newArray(size: Int): Array<ProductReviewsConfig?> = arrayOfNulls(size)
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it
         * when unparceling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductReviewsConfig> = Creator()
    }
}
