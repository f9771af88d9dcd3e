package com.seltaro.galbeza.brirotia.fragments.cart.recap

import app.base.ui.FragmentBase
import com.seltaro.galbeza.brirotia.model.BrirotiaCart

/**
 * [FragmentBase] brirotiaCartView add method which display brirotia product list and price
 */
interface BrirotiaCartRecapView : FragmentBase {
    /**
     * Show an error message on screen
     * @param message Message to display
     */
    fun showError(message: String)

    /**
     * Display the cart
     * @param cart cart to display
     */
    fun showCart(cart: BrirotiaCart)

    /**
     * Gets default error message
     *
     * @return error message
     */
    fun getDefaultErrorMessage(): String
}
