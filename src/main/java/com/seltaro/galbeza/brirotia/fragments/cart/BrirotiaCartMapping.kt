package com.seltaro.galbeza.brirotia.fragments.cart

import result.Result
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import coupon.CouponSelector

/**
 * apiState always starts as Loading. items is empty when itemContext or its items list is null.
 */
fun BrirotiaCart.toCartState(storeName: String, shouldAnimateFirstItem: Boolean) = BrirotiaCartState(
    apiState = Result.Loading,
    shouldAnimateFirstItem = shouldAnimateFirstItem,
    storeName = storeName,
    items = itemContext?.items?.map { it.toCartItemUi() } ?: emptyList(),
    price = price,
    discountPrice = discountPrice.takeIf { it != price },
    totalQuantity = totalQuantity,
    selectedCoupon = customer?.loyaltyCard?.coupons?.let { CouponSelector.select(it) },
    coupons = customer?.loyaltyCard?.coupons ?: emptyList()
)

fun BrirotiaCartItem.toCartItemUi() = BrirotiaCartItemUi(
    id = id,
    uid = uid,
    ean = ean,
    label = label,
    quantity = quantity,
    mediaUrl = mediasUrl?.first(),

    price = price,
    unitPrice = unitPrice,
    discountPrice = discountPrice.takeIf { it != price },
    type = type
)
