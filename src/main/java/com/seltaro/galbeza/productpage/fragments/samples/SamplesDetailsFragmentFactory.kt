/*
 * Wires the samples screen by casting a fragment to its concrete type and by building the
 * presenter from the view, context and three managers.
 */
package com.seltaro.galbeza.productpage.fragments.samples

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CartManager

object SamplesDetailsFragmentFactory {
    /**
     * Throws ClassCastException when the fragment is not a SamplesDetailsFragment.
     */
    fun asSamplesDetailsView(fragment: Fragment) = fragment as SamplesDetailsFragment

    fun createPresenter(view: SamplesDetailsView, context: Context, cartManager: CartManager, productManager: ProductManager, storeManager: StoreManager) = SamplesDetailsFragmentPresenter(view, context, cartManager, productManager, storeManager)
}
