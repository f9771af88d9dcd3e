/*
 * Converts the cart domain model into screen state and row models. A discount equal to the full
 * price becomes null, so the UI shows no discount.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

import app.result.Result
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import coupons.selectedCoupon

/**
 * apiState always starts as Loading. Items and coupons fall back to empty lists when any link in
 * their chain is null. For example, price 10.0 with discount 10.0 gives null, while 8.0 stays 8.0.
 */
fun BrirotiaCart.toCartState(storeName: String, shouldAnimateFirstItem: Boolean) = BrirotiaCartState(
    apiState = Result.Loading,
    shouldAnimateFirstItem = shouldAnimateFirstItem,
    storeName = storeName,
    items = itemContext?.items?.map { it.toCartItemUi() } ?: emptyList(),
    price = price,
    discountPrice = discountPrice.takeIf { it != price },
    totalQuantity = getTotalQuantity(),
    selectedCoupon = customer?.loyaltyCard?.coupons?.selectedCoupon(),
    coupons = customer?.loyaltyCard?.coupons ?: emptyList()
)

/**
 * Only the first media URL is kept; it is null when the list is null or empty.
 */
fun BrirotiaCartItem.toCartItemUi() = BrirotiaCartItemUi(
    id = id,
    uid = uid,
    ean = ean,
    label = label,
    quantity = quantity,
    mediaUrl = mediasUrl?.firstOrNull(),

    price = price,
    unitPrice = unitPrice,
    discountPrice = discountPrice.takeIf { it != price },
    type = type
)
