package coupons

import com.seltaro.galbeza.brirotia.model.BrirotiaLoyaltyCoupon

/**
 * The coupon the customer chose for the cart, or null when none is selected.
 */
fun List<BrirotiaLoyaltyCoupon>.selectedCoupon(): BrirotiaLoyaltyCoupon? = firstOrNull { it.selected }
