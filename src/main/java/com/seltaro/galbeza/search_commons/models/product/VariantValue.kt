/*
 * Carries one selectable variant value with optional media, product id, selection state and
 * pricing, parsed by a generated Moshi adapter and parcelled field by field. @JvmOverloads lets
 * Java callers omit trailing arguments.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.tech.navigation.model.Media
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VariantValue @JvmOverloads constructor(
    var value: String? = null,
    var media: Media? = null,
    var productId: String? = null,
    var selected: Boolean = false,
    var pricing: Pricing? = null,
    var visualPrincipal: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(value)
        // writeParcelable records the concrete class, which readParcelable resolves with this
        // class's loader.
        dest.writeParcelable(media, flags)
        dest.writeString(productId)
        // Booleans go as ints, and any nonzero value reads back as true.
        dest.writeInt(if (selected) 1 else 0)
        // Copied to a local because the property is a var, which lets the null check smart-cast.
        val pricing = this.pricing
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            // Presence flag 1 tells createFromParcel to hand the following bytes to
            // Pricing.CREATOR.
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        dest.writeString(visualPrincipal)
    }

    companion object CREATOR : Parcelable.Creator<VariantValue> {
        override fun createFromParcel(parcel: Parcel): VariantValue {
            return VariantValue(
                value = parcel.readString(),
                media = parcel.readParcelable(VariantValue::class.java.classLoader),
                productId = parcel.readString(),
                selected = parcel.readInt() != 0,
                pricing = if (parcel.readInt() == 0) null else Pricing.CREATOR.createFromParcel(parcel),
                visualPrincipal = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VariantValue?> = arrayOfNulls(size)
    }
}
