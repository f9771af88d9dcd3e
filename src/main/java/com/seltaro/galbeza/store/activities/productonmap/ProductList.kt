package com.seltaro.galbeza.store.activities.productonmap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A list the user can show on the store map: the recently viewed products or one of the wishlists,
 * with its name and product count.
 */
sealed class ProductList(open val name: String, open val nbProducts: Int) : Parcelable {

    @Parcelize
    data class ViewRecently(
        override val name: String = "",
        override val nbProducts: Int = 0,
    ) : ProductList(name, nbProducts)

    @Parcelize
    data class Wishlist(
        override val name: String = "",
        override val nbProducts: Int = 0,
        val id: String,
    ) : ProductList(name, nbProducts)
}
