/*
 * Converts a cart into a successful loyalty state, taking price, coupons, the selected coupon id
 * and reward points from the cart and its customer's loyalty card.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty

import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import coupons.selectedCoupon
import app.result.Result

/**
 * A missing customer or card gives no coupons, no selection and 0 points; initialVoucherId is not
 * set here and is filled in by the presenter.
 */
fun BrirotiaCart.fromCart(clientType: String?) =
    BrirotiaLoyaltyState(
        apiState = Result.Success,
        price = price,
        // The discount price is only kept when it differs from the regular price
        discountPrice = if (discountPrice != price) {
            // For example, price 10 and discount 8 keep 8, while 10 and 10 give null.
            discountPrice
        } else {
            null
        },
        coupons = customer?.loyaltyCard?.coupons.orEmpty(),
        clientType = clientType,
        selectedVoucherId = customer?.loyaltyCard?.coupons?.selectedCoupon()?.id,
        rewardPoints = customer?.loyaltyCard?.rewardPoints ?: 0,
    )
