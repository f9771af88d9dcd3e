/*
 * Keeps the app's cart in sync with the cart service and republishes every successfully loaded
 * cart through a BehaviorSubject. Each add or reload picks the user or guest endpoint from the
 * login state at call time. It sends the order id from the API cookie, the stored linked flag and
 * the default store id, then passes the HTTP response to saveCart. saveCart writes the returned
 * order id back into the cookie, pushes the cart to observers and stores the linked flag, so the
 * next request carries the new values. An auth state change triggers a reload, and a switch to
 * anonymous clears the linked flag first.
 */
package com.seltaro.galbeza.user.commons.managers

import android.util.Log
import android.webkit.CookieManager
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeQuietly
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.model.cart.Cart
import com.seltaro.galbeza.tech.core.model.helper.CartHelper
import com.seltaro.galbeza.tech.core.utils.CookieUtils
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import com.seltaro.galbeza.user.model.cart.ProductCart
import cookies.CookieHelper
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Response
import services.CartService

/**
 * CartManager with BehaviorSubject
 */
class CartManagerImpl(
        private val cartService: CartService,
        private val userManager: UserManager,
        private val storeManager: StoreManager,
        private val environmentManager: EnvironmentManager,
        private val sharedPreferences: SharedPreferencesManager,
        private val cookieManager: CookieManager
) : CartManager {
    /**
     * Empty until the first successful saveCart, so currentCart is null before then and the count
     * and hasProducts fall back to 0 and false.
     */
    override val cartSubject: BehaviorSubject<Cart> = BehaviorSubject.create<Cart>()

    init {
        userManager.authStateSubject
                .observeOnBackgroundObservable()
                .subscribe({
                    Log.d(this.logTag(), "CustomerEvent: $it")

                    // The flag is removed before the reload below, so that request reads
                    // isCartLinked as false.
                    if (it is CustomerState.Anonymous) {
                        sharedPreferences.edit { remove(IS_CART_LINKED_KEY) }
                    }

                    // The result is not used here; observers get the reloaded cart through
                    // cartSubject inside saveCart.
                    reloadCart().subscribeOnMainSingle().observeOnBackgroundSingle().subscribeQuietly()
                }, {
                    Log.e(this.logTag(), "An error occured while fetching cart")
                })
    }

    /**
     * Reads back the Order.id cookie that saveCart writes for apiUrl, so each request reuses the
     * cart id from the last response.
     */
    private fun getOrderIdCookie() = CookieUtils.getCookieValue("Order.id", cookieManager.getCookie(environmentManager.apiUrl))

    /**
     * Reads false when nothing is stored, for example right after the anonymous reset in init.
     */
    private val isCartLinked: Boolean
        get() = sharedPreferences.getBoolean(IS_CART_LINKED_KEY, false)

    val currentCart: Cart?
        get() = cartSubject.value

    private fun saveCart(cartResponse: Response<Cart>): Single<Cart> {
        return if (cartResponse.isSuccessful) {
            // A successful response with a null body becomes an error instead of a null cart.
            Single.just(cartResponse.body() ?: return Single.error(Exception("Invalid Cart Body")))
                    .map { cart ->
                        TrackingHelper.trackParameter("Order.id", cart.orderId ?: "")
                        CookieHelper.setCookie(cookieManager, environmentManager.apiUrl, "Order.id", cart.orderId, environmentManager.authBaseUrl, CartHelper.cookieExpiry(3), true)
                        // Persists the updated cookie store so the order id survives beyond the
                        // in-memory cookies.
                        cookieManager.flush()
                        // Observers receive the cart before doOnSuccess stores its linked flag.
                        cartSubject.onNext(cart)
                        cart
                    }.observeOnBackgroundSingle()
                    .doOnSuccess { sharedPreferences.edit { putBoolean(IS_CART_LINKED_KEY, it.isLinked ?: false) } }
        } else {
            // For a non-successful response the error carries the HTTP message, and cartSubject
            // keeps its previous cart.
            Single.error(Exception(cartResponse.message()))
        }
    }

    override fun addProductsInCart(products: List<Product>, cartContextFeature: CartContextFeature, wishlistId: String?): Single<Cart> {
        // Each product is added with its firstOffer and the ProductCart default quantity.
        val productCart = products.map { ProductCart(product = it, offer = it.firstOffer) }
        return addItemCartsInCart(productCart, cartContextFeature, wishlistId)
    }

    override fun addItemCartsInCart(items: List<ProductCart>, cartContextFeature: CartContextFeature, wishlistId: String?): Single<Cart> {
        return (if (userManager.isLoggedIn())
            cartService.addItemCartsForUser(orderIdCookie = getOrderIdCookie(), isCartLinked = isCartLinked,
                    storeId = storeManager.getDefaultStoreId(), itemCarts = items, cartContextFeature = cartContextFeature,
                    wishlistId = wishlistId)
        else
            cartService.addItemCartsForGuest(orderIdCookie = getOrderIdCookie(), isCartLinked = isCartLinked,
                    storeId = storeManager.getDefaultStoreId(), itemCarts = items, cartContextFeature = cartContextFeature,
                    wishlistId = wishlistId))
                .flatMap { saveCart(it) }
    }

    override fun reloadCart(): Single<Cart> {
        return (if (userManager.isLoggedIn())
            cartService.getCartForUser(orderIdCookie = getOrderIdCookie(), isCartLinked = isCartLinked,
                    storeId = storeManager.getDefaultStoreId())
        else
            cartService.getCartForGuest(orderIdCookie = getOrderIdCookie(), isCartLinked = isCartLinked,
                    storeId = storeManager.getDefaultStoreId()))
                .flatMap { saveCart(it) }
    }

    override fun getProductCount(): Int {
        // Returns 0 when no cart has been loaded yet or the cart has no nbProducts value.
        return currentCart?.nbProducts ?: 0
    }

    override fun addProductInCart(product: Product, offer: Offer?, quantity: Int, cartContextFeature: CartContextFeature, wishlistId: String?): Single<Cart> {
        val items: MutableList<ProductCart> = mutableListOf()
        // A lot is expanded into its parts and each part's quantity is scaled: a lot holding 2 of
        // one item, added with quantity 3, sends 6 of that item. A null lots list sends an empty
        // item list.
        if (product.isLot) {
            items.addAll(product.lots.orEmpty().map { ProductCart(product = it, offer = it.firstOffer, quantity = it.quantity * quantity) })
        } else {
            // An explicitly passed offer takes precedence over the product's firstOffer.
            items.add(ProductCart(product = product, offer = offer ?: product.firstOffer, quantity = quantity))
        }

        return addItemCartsInCart(items, cartContextFeature, wishlistId)
    }

    override fun hasProducts(): Boolean {
        // False both when no cart is loaded and when the cart's hasProducts is null.
        return currentCart?.hasProducts ?: false
    }

    companion object {
        private const val IS_CART_LINKED_KEY = "IS_CART_LINKED_KEY"
    }
}
