/*
 * Describes one product section of a given Type, with its labels, optional product list and
 * product count, and makes it a Parcelable. writeToParcel stores the type by enum name, then the
 * strings, then a presence flag, the size and each product as a nested Parcelable, and finally
 * nbProducts. CREATOR must read them in that same order.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

class Section(
    val type: Type,
    var id: String? = null,
    var label: String = "",
    var description: String? = null,
    var secondaryTitle: String? = null,
    var productsUi: List<ProductDescriptionDataUi>? = null,
    var nbProducts: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(id)
        out.writeString(label)
        out.writeString(description)
        out.writeString(secondaryTitle)
        if (productsUi == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // productsUi is a mutable var, so it cannot be smart-cast after the null check and is
            // re-read with !!.
            out.writeInt(productsUi!!.size)
            productsUi!!.forEach { out.writeParcelable(it, flags) }
        }
        out.writeInt(nbProducts)
    }

    enum class Type { ViewRecently, Wishlist, ViewMoreWishLists }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Section {
                // Type.valueOf throws for a name not in Type, and label is read with !! because
                // writeToParcel always writes the non-null label.
                return Section(
                    Type.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readParcelable<ProductDescriptionDataUi>(Section::class.java.classLoader) } as List<ProductDescriptionDataUi>,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }
}
