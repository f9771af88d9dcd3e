/*
 * Builds an OffersDetailFragmentPresenter on proxy stubs and checks how its state sorts a
 * product's offers by state. Refurbished offers go into their own list, and the rest go into the
 * standard list in their given order. The product id becomes the header's ref.
 */
package com.seltaro.galbeza.productpage.fragments.offers

import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.OfferState
import com.seltaro.galbeza.search_commons.models.offers.OffersResult
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CartManager
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The offers screen puts each offer of the product in exactly one tab: standard or refurbished. */
class OffersDetailFragmentPresenterTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T. Each call returns answer(method name);
     * when that is null, it returns false for a boolean method, 0 for an int one and null
     * otherwise, so primitive returns never receive null.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    @Test
    fun refurbishedOffersGoToTheirOwnTab() {
        val product = Product(
            id = "42",
            label = "Drill",
            offers = OffersResult(
                3,
                listOf(
                    Offer(code = "new-1"),
                    Offer(code = "used-1", offerState = OfferState.REFURBISHED),
                    Offer(code = "new-2"),
                )
            )
        )
        // Only getProduct answers; every other view call gets the default.
        val view = stub<OffersDetailView> { if (it == "getProduct") product else null }

        // The state is read straight after construction, with no other calls, so the presenter
        // builds it from the view's product.
        val state = OffersDetailFragmentPresenter(view, stub<CartManager>(), stub<StoreManager>()).state

        assertEquals(listOf("new-1", "new-2"), state.standardOffersState.offers.map { it.code })
        assertEquals(listOf("used-1"), state.refurbishedOffersState.offers.map { it.code })
        assertEquals("42", state.standardOffersState.headerState.ref)
    }
}
