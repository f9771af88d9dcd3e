/*
 * Holds one cart row's display data: identifiers, label, quantity, an optional image and prices,
 * plus loading and hidden flags.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

data class BrirotiaCartItemUi(
    val isLoading: Boolean = false,
    val isHidden: Boolean = false,

    val uid: String,
    val id: String,
    val ean: String?,
    val label: String,
    val quantity: Int,
    val mediaUrl: String?,

    val price: Double,
    val discountPrice: Double?,
    val unitPrice: Double,
    val type: String?,
)
