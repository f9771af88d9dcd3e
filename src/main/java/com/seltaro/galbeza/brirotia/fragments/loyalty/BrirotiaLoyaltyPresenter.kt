/*
 * Presenter that loads the cart summary when created and applies or clears loyalty coupons,
 * turning each cart response into a fresh screen state through fromCart. Both requests run in the
 * background, deliver results on the main thread, set Loading when subscribed, map failures to an
 * error state, and register with disposables. initialVoucherId is taken from the cart only on the
 * first load, and every later response carries the current value forward.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty

import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import coupons.selectedCoupon
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.result.Result

class BrirotiaLoyaltyPresenter (
    v: BrirotiaLoyaltyStateMvp.View,
    private val brirotiaManager: BrirotiaManager,
    private val userManager: UserManager
) : StatefulPresenter<BrirotiaLoyaltyStateMvp.View, BrirotiaLoyaltyState>(v) {

    override val analyticsPage: BrirotiaPage = BrirotiaPage.SELECT_VOUCHER
    override fun initialState(): BrirotiaLoyaltyState =
        BrirotiaLoyaltyState(apiState = Result.Loading)

    /**
     * Shared by both requests; a throwable without a message produces an empty message, and the
     * throwable itself is kept in the error state.
     */
    private val onError: (Throwable) -> Unit = { cause ->
        reduceState {
            copy(apiState = Result.Error(message = cause.message.orEmpty(), error = cause))
        }
    }

    override fun onCreate() {
        super.onCreate()
        getCurrentUserCart(isInitial = true)
    }

    /**
     * Defaults to false, so a retry from the screen keeps the remembered voucher instead of
     * reading it from the cart again.
     */
    fun getCurrentUserCart(isInitial: Boolean = false) {
        brirotiaManager.getCartSummary()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { copy(apiState = Result.Loading) } }
            .subscribeBy(
                onError = onError,
                onSuccess = { cart ->
                    reduceState {
                        // The customer is read when the response arrives, so a missing customer
                        // gives a null client type.
                        val user = userManager.customer
                        // On the first load the cart's coupon is remembered, afterwards the previous one is kept
                        cart.fromCart(user?.clientType).copy(
                            initialVoucherId = if (isInitial) cart.customer?.loyaltyCard?.coupons?.selectedCoupon()?.id else initialVoucherId
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * A null id clears the selection and is tracked as an unselect; on failure the error state is
     * shown and the screen stays open even when asked to go back.
     */
    fun selectCoupon(couponId: String?, shouldGoBackOnSuccess: Boolean = false) {
        if (couponId != null) trackEvent(BrirotiaEvent.SELECT_VOUCHER_CLICK)
        else trackEvent(BrirotiaEvent.UNSELECT_VOUCHER_CLICK)
        brirotiaManager.applyCoupon(couponId)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { copy(apiState = Result.Loading) } }
            .subscribeBy(
                onError = onError,
                onSuccess = { cart ->
                    reduceState {
                        // Because fromCart builds a whole new state, initialVoucherId is copied
                        // from the old one: with A chosen on first load and B applied later,
                        // selectedVoucherId becomes B while initialVoucherId stays A.
                        cart.fromCart(
                            userManager.customer?.clientType,
                        ).copy(initialVoucherId = initialVoucherId)
                    }
                    if (shouldGoBackOnSuccess) view?.isBackHandled()
                }
            )
            .addTo(disposables)
    }

    fun trackApplyVoucherClick() = trackEvent(BrirotiaEvent.APPLY_VOUCHER_CLICK)
    /**
     * Also called from the fragment's back handling, not only from voucher taps.
     */
    fun trackSelectVoucherClick() = trackEvent(BrirotiaEvent.SELECT_VOUCHER_CLICK)
}
