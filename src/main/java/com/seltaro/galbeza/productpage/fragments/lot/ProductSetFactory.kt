/*
 * Builds a ProductSetPresenter by passing a view, a context and the cart, product and store
 * managers straight to its constructor, where the view becomes the parameter named v. It also
 * turns a plain Fragment into a ProductSetFragment.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CartManager

object ProductSetFactory {
    fun createPresenter(
        context: Context,
        view: ProductSetView,
        cartManager: CartManager,
        productManager: ProductManager,
        storeManager: StoreManager
    ): ProductSetPresenter =
        ProductSetPresenter(
            v = view,
            context = context,
            cartManager = cartManager,
            productManager = productManager,
            storeManager = storeManager
        )
    /**
     * This is an unchecked cast that throws ClassCastException for any other fragment type.
     */
    fun asProductSetFragment(fragment: Fragment): ProductSetFragment = fragment as ProductSetFragment
}
