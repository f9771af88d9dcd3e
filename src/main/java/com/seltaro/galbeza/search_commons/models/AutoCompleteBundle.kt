/*
 * Groups the products, keyword suggestions and category suggestions for one autocomplete query and
 * moves them across an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on
 * one layout: for each list a presence flag, then its size and its items, and finally the query
 * string. A change to one side must be mirrored in the other, or every later field is read from
 * the wrong position.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Product

class AutoCompleteBundle(
    var products: List<Product>? = null,
    var keywords: List<AutoCompleteKeyword>? = null,
    var categories: List<AutoCompleteFamily>? = null,
    var query: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null list and a 1 a present one, so an empty list (flag 1, size 0)
        // comes back as empty rather than null.
        if (products == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            for (product in products!!) product.writeToParcel(out, flags)
        }
        if (keywords == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(keywords!!.size)
            for (searchTerm in keywords!!) searchTerm.writeToParcel(out, flags)
        }
        if (categories == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(categories!!.size)
            for (family in categories!!) family.writeToParcel(out, flags)
        }
        // The query goes last, so the reader fetches it only after all three lists have been
        // consumed.
        out.writeString(query)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteBundle> = object : Parcelable.Creator<AutoCompleteBundle> {
            override fun createFromParcel(parcel: Parcel): AutoCompleteBundle {
                var products: ArrayList<Product>? = null
                // Each item is rebuilt by its own type's CREATOR, so every nested writeToParcel
                // must read back exactly what it wrote.
                if (parcel.readInt() != 0) {
                    val lengthProd = parcel.readInt()
                    products = ArrayList(lengthProd)
                    for (i in 0 until lengthProd) products.add(Product.CREATOR.createFromParcel(parcel))
                }
                var keywords: ArrayList<AutoCompleteKeyword>? = null
                if (parcel.readInt() != 0) {
                    val lengthSearchTerm = parcel.readInt()
                    keywords = ArrayList(lengthSearchTerm)
                    for (i in 0 until lengthSearchTerm) keywords.add(AutoCompleteKeyword.CREATOR.createFromParcel(parcel))
                }
                var families: ArrayList<AutoCompleteFamily>? = null
                if (parcel.readInt() != 0) {
                    val lengthFam = parcel.readInt()
                    families = ArrayList(lengthFam)
                    for (i in 0 until lengthFam) families.add(AutoCompleteFamily.CREATOR.createFromParcel(parcel))
                }
                // parcel.readString() is the last argument, evaluated after the three lists, which
                // matches the write order.
                return AutoCompleteBundle(products, keywords, families, parcel.readString())
            }

            override fun newArray(size: Int): Array<AutoCompleteBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
