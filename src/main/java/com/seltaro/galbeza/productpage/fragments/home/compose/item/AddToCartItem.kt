/*
 * Holds the state and callbacks for an add-to-cart element: optional button status and quantity
 * selector, a quantity defaulting to zero, and an action callback that receives an Int.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.item

import android.os.Parcelable
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties.
 */
@Parcelize
data class AddToCartItem(
    val actionStatus: CmaLoaderButtonStatus? = null,
    val showCustomMadeLabel: Boolean = false,
    val quantitySelector: QuantitySelector? = null,
    val quantity: Int = 0,
    val onQuantityClick: () -> Unit = {},
    val onActionClick: (Int) -> Unit
) : Parcelable
