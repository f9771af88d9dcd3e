/*
 * Describes one variant dimension with its selectable values, for display and for passing through
 * an Android Parcel. map builds it from a Variant, and provideList supplies fixed preview data.
 * The Parcel constructor and writeToParcel share one layout: the label, a 0/1 marker for the value
 * list, then the list size and each VariantValueUi in turn.
 */
package com.seltaro.galbeza.productpage.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Variant
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

data class VariantUi(var label: String, var values: List<VariantValueUi>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<VariantValueUi>().apply {
            repeat(parcel.readInt()) {
                add(VariantValueUi.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        values.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { elem -> elem.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Null labels, values and product ids become empty strings, and the filter then drops
         * every value whose product id or value is empty. For example, values Red/12 and null/13
         * leave only Red. A null value list stays null.
         */
        fun map(variant: Variant, context: Context?): VariantUi =
            VariantUi(
                label = variant.label.orEmpty(),
                values =
                    variant.values?.map {
                        VariantValueUi(
                            parentLabel = variant.label.orEmpty(),
                            value = it.value.orEmpty(),
                            productId = it.productId.orEmpty(),
                            selected = it.selected,
                            visualPrincipal = it.visualPrincipal,
                            pricing = PricingUi.map(it, context)
                        )
                    }?.filter { variant ->
                        variant.productId.isNotEmpty() && variant.value.isNotEmpty()
                    }
            )

        /**
         * Sample variants for previews: one with three values (the first selected) and one with a
         * single value, which is shown greyed.
         */
        fun provideList(): List<VariantUi>? = listOf(
            VariantUi("Colour", listOf("White", "Grey", "Black").mapIndexed { index, value ->
                VariantValueUi("Colour", value, "${index + 1}", index == 0, null, null)
            }),
            VariantUi("Size", listOf(VariantValueUi("Size", "60 cm", "4", true, null, null))),
        )

        /**
         * Exposed as a static field so that the Android Parcelable machinery can find the creator
         * on VariantUi.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VariantUi> {
            override fun createFromParcel(parcel: Parcel): VariantUi {
                return VariantUi(parcel)
            }

            override fun newArray(size: Int): Array<VariantUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
