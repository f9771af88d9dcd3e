package com.seltaro.galbeza.brirotia.commons.manager

import com.seltaro.galbeza.brirotia.commons.survey.BrirotiaReview
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaConfig
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityGroup
import com.seltaro.galbeza.brirotia.model.BrirotiaPayment
import com.seltaro.galbeza.brirotia.model.BrirotiaPaymentAuthorized
import com.seltaro.galbeza.brirotia.model.SurveyResponse

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface which defines the actions for the Manager Class.
 */
interface BrirotiaManager {

    /**
     * Returns nothing to wait on, unlike the calls that return Single.
     */
    fun reset()

    fun hasCart(): Boolean

    /**
     * Save the Brirotia review taken by the user.
     * @param review the [BrirotiaReview] which contains the data given by the user.
     */
    fun saveReview(review: BrirotiaReview)

    /**
     * Fetch the configuration of a store.
     * @param storeId the Identifier of the store configuration to fetch.
     */
    fun fetchConfig(storeId: String): Single<BrirotiaConfig>

    /**
     * Observe the changes which are done to the Cart.
     */
    fun observeCart(): Observable<BrirotiaCart>

    /**
     * Return a list of carts that belongs to the user.
     */
    fun getCarts(): Single<List<BrirotiaCart>>

    /**
     * Like the other Single getters, the result arrives through Single rather than being returned
     * directly.
     */
    fun getPaymentAuthorized(): Single<BrirotiaPaymentAuthorized>

    fun getEligibilityGroup(): Single<BrirotiaEligibilityGroup>

    /**
     * Plain flag read, paired with setCheckoutEnabled. It does not go through Single.
     */
    fun isCheckoutEnabled(): Boolean

    fun getSurveyResponse(): Single<SurveyResponse>

    /**
     * Submit the payment of the checkout.
     * @param brirotiaEligibilityProduct the checkout to submit.
     */
    fun submitPayment(brirotiaEligibilityProduct: BrirotiaCheckoutBody): Single<BrirotiaPayment>

    /**
     * Return the ID of the current cart.
     */
    fun getCartId(): String?

    /**
     * Store a new expiration of the cart.
     * @param expiration Time of expire translated in Epoch time.
     */
    fun setExpiration(expiration: Long)

    /**
     * One of several single-cart readers, alongside loadCart, getCheckoutCart and getCartSummary.
     * Each returns the cart wrapped in Single.
     */
    fun getCurrentCart(): Single<BrirotiaCart>

    fun setCheckoutEnabled(value: Boolean)

    /**
     * Adds a given product with the determined quantity to the user's cart.
     * @param uid the UID of the product to add.
     * @param quantity the amount of product to add.
     */
    fun addItem(uid: String, quantity: Int): Single<BrirotiaCart>

    /**
     * Apply a given coupon to the user's cart.
     * @param couponId the brirotia coupon id identifier.
     */
    fun applyCoupon(couponId: String?): Single<BrirotiaCart>

    /**
     * Returns Unit, so callers cannot observe when or whether the refresh completes.
     */
    fun refresh()

    fun loadCart(): Single<BrirotiaCart>

    /**
     * Last update timestamp of the cart.
     */
    fun getLastUpdate(): Long

    fun clearSession()

    /**
     * Returns Unit, unlike submitPayment, so its outcome is not reported to the caller.
     */
    fun startCheckout()

    /**
     * Removes the product from the cart.
     * @param uid the UID of the product to remove.
     */
    fun removeItem(uid: String)

    /**
     * Get the list of the products and their quantity.
     * @return Map where key is UID of the product and value is amount of this item in the cart.
     */
    fun getQuantities(): Map<String, Int>

    /**
     * Apply a given promo code to the user's cart.
     * @param code the promo code to apply.
     */
    fun applyPromoCode(code: String): Single<BrirotiaCart>

    /**
     * Observe the changes of the store id.
     */
    fun observeStoreId(): Maybe<String>

    fun getCheckoutCart(): Single<BrirotiaCart>

    /**
     * Synchronous, unlike fetchConfig, which takes a store id and returns Single.
     */
    fun getConfig(): BrirotiaConfig?

    fun getCartSummary(): Single<BrirotiaCart>
}
