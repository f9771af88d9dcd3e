/*
 * Models a category node that can hold products, brand information and grouped child nodes, and
 * turns itself into a NomenclatureUi for navigation. When a products list is present but empty, it
 * builds the UI as a plain NODE from its own id, label and description. Otherwise Node's version
 * decides. Parceling writes a presence flag before each nullable part, then the child groups as a
 * count followed by their entries, then Node's label, and createFromParcel reads the same sequence
 * back.
 */
package com.seltaro.galbeza.search_commons.models.node

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement

data class Category(
    val productsInformation: ProductsInformation? = null,
    val brandInformation: BrandInformation? = null,
    val groupedChildren: List<GroupedChildren> = emptyList()
) : Node() {
    override fun toNomenclatureUi(
        from: CallerType,
        keyword: String?,
        searchAnalyticsContext: SearchAnalyticsContext?
    ): NomenclatureUi? {
        // This is true only when a products list exists and is empty. A null productsInformation
        // or a null products list gives false, so those cases fall through to super.
        fun isCategoryNode() = productsInformation?.products?.isEmpty() == true

        return if (isCategoryNode()) {
            // The id!! throws when Node's id is null.
            NomenclatureUi(
                id!!,
                label,
                null,
                description,
                from,
                keyword,
                WhichElement.NODE,
                searchAnalyticsContext
            )
        } else {
            super.toNomenclatureUi(from, keyword, searchAnalyticsContext)
        }
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Each nullable field is preceded by a 0 or 1 presence flag. The children come as a
            // count, then that many entries, then Node's label, matching writeToParcel.
            return Category(
                productsInformation = if (parcel.readInt() == 0) null else parcelableCreator<ProductsInformation>().createFromParcel(
                    parcel
                ),
                brandInformation = if (parcel.readInt() == 0) null else BrandInformation.createFromParcel(parcel),
                groupedChildren = parcel.readInt().let { readInt ->
                    ArrayList<GroupedChildren>(readInt).apply {
                        for (i in 0 until readInt) {
                            add(GroupedChildren.createFromParcel(parcel))
                        }
                    }
                }
            ).apply { label = parcel.readString() }
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productsInformation != null) {
            parcel.writeInt(1)
            productsInformation.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (brandInformation != null) {
            parcel.writeInt(1)
            brandInformation.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The count lets createFromParcel size the list and know when to stop reading. For
        // example, two groups write 2, then the two group payloads.
        parcel.writeInt(groupedChildren.size)
        for (groupedChild in groupedChildren) {
            groupedChild.writeToParcel(parcel, flags)
        }
        // Of Node's fields only label can be set after construction, so it alone is kept.
        parcel.writeString(label)
    }
}
