/*
 * Holds a product list category for the UI and makes it Parcelable by hand. writeToParcel writes
 * the id, the label, three size-prefixed lists (pills, children, breadcrumbs) and then
 * productsInformation. CREATOR reads the same fields back in exactly that order, so the two sides
 * must change together. Each nested element is written and read by its own type's parcel methods.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.seltaro.galbeza.search_commons.models.Breadcrumb
import com.seltaro.galbeza.search_commons.models.Pill
import com.seltaro.galbeza.search_commons.models.node.ProductsInformation

/**
 * Data class representing a product list category.
 *
 * @property id The ID of the category.
 * @property label The label of the category.
 * @property pills The list of pills associated with the category.
 * @property children The list of sub-categories.
 * @property breadcrumbs The breadcrumbs for navigation.
 * @property productsInformation The information about the products in the category.
 */
data class ProductListCategory(
    val id: String,
    val label: String,
    val pills: List<Pill>,
    val children: List<ProductListSubCategory>,
    val breadcrumbs: List<Breadcrumb>,
    val productsInformation: ProductsInformation
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's parcel framework
         * looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListCategory> = object : Parcelable.Creator<ProductListCategory> {
            // Reads must follow the same order as writeToParcel, or every later field is read from
            // the wrong position. A null id or label in the parcel throws NullPointerException at
            // the non-null assertion.
            override fun createFromParcel(parcel: Parcel): ProductListCategory {
                return ProductListCategory(
                    id = parcel.readString()!!,
                    label = parcel.readString()!!,
                    pills = mutableListOf<Pill>().apply {
                        // The int read first is the element count, so a count of 2 reads two Pill
                        // entries and a count of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            add(Pill.CREATOR.createFromParcel(parcel))
                        }
                    },
                    children = mutableListOf<ProductListSubCategory>().apply {
                        repeat(parcel.readInt()) {
                            add(ProductListSubCategory.CREATOR.createFromParcel(parcel))
                        }
                    },
                    breadcrumbs = mutableListOf<Breadcrumb>().apply {
                        repeat(parcel.readInt()) {
                            add(Breadcrumb.CREATOR.createFromParcel(parcel))
                        }
                    },
                    productsInformation = parcelableCreator<ProductsInformation>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProductListCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(label)
            // The size goes before the elements so that createFromParcel knows how many to read
            // back.
            writeInt(pills.size)
            pills.forEach { it.writeToParcel(out, flags) }
            writeInt(children.size)
            children.forEach { it.writeToParcel(out, flags) }
            writeInt(breadcrumbs.size)
            breadcrumbs.forEach { it.writeToParcel(out, flags) }
            productsInformation.writeToParcel(out, flags)
        }
    }
}
