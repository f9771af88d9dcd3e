/*
 * Describes one product option group and its values, converts it into the design-system UI model
 * for product lists, and parcels itself by hand. writeToParcel emits the label, a presence flag,
 * the value count, each VariantValue and the type name, and createFromParcel reads them back in
 * that order.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.garleno.designsystem.cma.specificcomponents.models.ProductLisVariantUI
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Variant(
    val label: String? = null,
    val values: List<VariantValue>? = null,
    val variantType: VariantType = VariantType.TEXT,
) : Parcelable {
    /**
     * Fills only one of the two lists, chosen by variant type, and the other stays empty. For
     * TEXT, values ["S", null, "L"] give text ["S", "L"] because nulls are dropped; for IMAGE
     * every value becomes an item keyed by its position, even one without media.
     */
    fun toProductLisVariantUI(): ProductLisVariantUI {
        var images = listOf<ImageListItemUi>()
        var textValues = listOf<String>()
        if (variantType == VariantType.TEXT) {
            textValues = values?.mapNotNull { it.value?.toString() } ?: emptyList()
        } else {
            images =
                values?.mapIndexed { index, it ->
                    ImageListItemUi(index, it.media?.href ?: "")
                } ?: emptyList()
        }
        return ProductLisVariantUI(
            label,
            images,
            textValues,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(label)
        // Flag 0 marks a null list, so it comes back as null rather than as an empty list.
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(values.size)
            values.forEach { it.writeToParcel(dest, flags) }
        }
        // Stored by enum name, so valueOf on read throws for any name the enum lacks.
        dest.writeString(variantType.name)
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(
                label = parcel.readString(),
                values =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val values = mutableListOf<VariantValue>()
                        val remainingProductsSize = parcel.readInt()
                        repeat(remainingProductsSize) {
                            values.add(VariantValue.createFromParcel(parcel))
                        }
                        values
                    },
                variantType =
                    VariantType.valueOf(
                        parcel.readString()!!,
                    ),
            )
        }

        override fun newArray(size: Int): Array<Variant?> = arrayOfNulls(size)
    }
}
