/*
 * Holds one selectable variant value of a product, with its optional pricing, and moves it across
 * an Android Parcel. The two shorter constructors set visualPrincipal to null, and the first one
 * also sets selected to false. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order, or the values land in the wrong fields.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

data class VariantValueUi(
    val parentLabel: String,
    var value: String,
    var productId: String,
    var selected: Boolean,
    val pricing: PricingUi?,
    var visualPrincipal: String?
): Parcelable {

    constructor(
        parentLabel: String,
        value: String,
        productId: String,
        pricing: PricingUi?
    ) : this(
        parentLabel = parentLabel,
        value = value,
        productId = productId,
        selected = false,
        pricing = pricing,
        visualPrincipal = null
    )

    constructor(
        parentLabel: String,
        value: String,
        productId: String,
        selected: Boolean,
        pricing: PricingUi?
    ) : this(
        parentLabel = parentLabel,
        value = value,
        productId = productId,
        selected = selected,
        pricing = pricing,
        visualPrincipal = null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parentLabel)
        out.writeString(value)
        out.writeString(productId)
        // The flag is stored as 1 or 0. On reading, any non-zero int means true.
        out.writeInt(if (selected) 1 else 0)
        out.writeParcelable(pricing, flags)
        out.writeString(visualPrincipal)
    }

    class Creator : Parcelable.Creator<VariantValueUi> {
        /**
         * The fields are read in the order writeToParcel wrote them. The three required strings
         * are asserted non-null with !!, and only visualPrincipal may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = VariantValueUi(
            parentLabel = parcel.readString()!!,
            value = parcel.readString()!!,
            productId = parcel.readString()!!,
            selected = parcel.readInt() != 0,
            pricing = parcel.readParcelable(VariantValueUi::class.java.classLoader),
            visualPrincipal = parcel.readString()
        )

        override fun newArray(size: Int): Array<VariantValueUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
