/*
 * Holds two integer values and a no-argument callback; equality includes the callback, so states
 * built with different lambda instances compare unequal.
 */
package com.seltaro.galbeza.wishlist.details.compose

data class BannerState(
    val subtextRes: Int,
    val actionRes: Int,
    val action: () -> Unit
)
