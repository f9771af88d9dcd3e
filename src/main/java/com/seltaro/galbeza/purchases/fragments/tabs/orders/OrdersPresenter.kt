/*
 * Loads the user's orders through UserManager and publishes each step as a new OrdersState. It
 * also sends the user to an order's detail page in a web view. A load starts when the view is
 * created and again on reloadOrders. Each load sets Loading, then either Success with the list or
 * Error with the throwable.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders

import app.base.ui.FragmentBase
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.purchases.model.Order
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.rxkotlin.addTo
import resources.StringResources
import app.result.Result

class OrdersPresenter(
    v: FragmentBase,
    private val userManager: UserManager
) : StatefulPresenter<FragmentBase, OrdersState>(v) {

    override fun initialState(): OrdersState = OrdersState()

    fun openOrderDetails(order: Order) {
        // An exception from the title lookup, tracking or navigation is printed and not rethrown,
        // so a failed tap leaves the screen as it was.
        try {
            // If orderNumber is set, my_orders is formatted with it; otherwise my_purchases is
            // used. With no view attached, both calls yield null and the title is null.
            val title = order.orderNumber?.let { view?.getString(StringResources.my_orders, it) }
                ?: view?.getString(StringResources.my_purchases)

            trackScreen2(AccountPage.ORDER_DETAILS)
            view?.navController?.apply {
                // The order's detailLink opens in the web view with authentication required, under
                // the title computed above.
                navigateToDirection(
                    OrdersDirections.actionToWebview(order.detailLink, title, authenticationNeeded = true)
                )
            }
        } catch (x: Exception) {
            x.printStackTrace()
        }
    }

    fun loadOrders() {
        // Loading is set synchronously before subscribing, so a reload shows the spinner at once.
        reduceState { it.copy(apiState = Result.Loading) }
        // The fetch runs on a background scheduler and results are observed on the main thread
        // before reducing state; the subscription is added to disposables.
        userManager.orders
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({ ordersListData ->
                reduceState { it.copy(apiState = Result.Success, orderList = ordersListData.orders) }
            }, { t ->
                t.printStackTrace()
                // A throwable with a null message becomes an empty string, and the throwable
                // itself is kept.
                reduceState { it.copy(apiState = Result.Error(t.message ?: "", t)) }
            }).addTo(disposables)
    }


    fun reloadOrders() {
        loadOrders()
    }

    /**
     * The base setup runs first, then each view creation triggers a fresh load.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        loadOrders()
    }
}
