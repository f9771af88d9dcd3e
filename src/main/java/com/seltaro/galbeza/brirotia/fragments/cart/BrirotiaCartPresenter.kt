/*
 * Drives a cart screen: it loads the cart summary, adds the store name, and folds each server
 * response into a BrirotiaCartState through reduceState. Deletion has two steps: an item is first
 * moved into hiddenItems so it leaves displayedItems, and a later call either sends its deletion
 * or restores it. Quantity changes update the item locally with isLoading set, then send the new
 * quantity through addItem, with one pending request per uid kept in quantityUpdates. Every
 * successful server call rebuilds the state the same way, keeping only the hidden items that the
 * server still returns.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.fragments.cart.ui.DialogState
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.result.Result

class BrirotiaCartPresenter(
    v: BrirotiaCartView,
    private val brirotiaManager: BrirotiaManager,
    private val storeManager: StoreManager
) : StatefulPresenter<BrirotiaCartView, BrirotiaCartState>(v) {

    /**
     * Maps each item uid to its pending quantity request. A newer change for the same uid disposes
     * the older request first, so only the response for the latest quantity is applied. Entries
     * are removed in the onSuccess of updateQuantity.
     */
    private val quantityUpdates = HashMap<String, Disposable>()

    /**
     * Shared onError for all three server chains. It turns any failure into Result.Error and uses
     * an empty string when the throwable has no message.
     */
    private val errorHandler: (Throwable) -> Unit = { error ->
        reduceState { it.copy(apiState = Result.Error(error.message.orEmpty(), error)) }
    }

    override fun initialState() = BrirotiaCartState(apiState = Result.Success)

    override fun onStart() {
        super.onStart()
        // The cart is reloaded each time the presenter starts.
        getCurrentUserCart()
    }

    fun getCurrentUserCart() {
        brirotiaManager.getCartSummary()
            .subscribeOnMainSingle()
            .flatMap { cart ->
                storeManager.getStoreDetail(cart.storeId)
                    .map { cart.toCartState(it.name.orEmpty(), animationPending) }
            }
            .doOnSubscribe { reduceState { it.copy(apiState = Result.Success) } }
            .observeOnMainSingle()
            .subscribeBy(
                onError = errorHandler,
                onSuccess = { newState ->
                    reduceState { previousState ->
                        val hiddenItems: MutableList<BrirotiaCartItemUi> = previousState.hiddenItems
                            .filter { hiddenItem -> newState.items.any { it.uid == hiddenItem.uid } }
                            .toMutableList()
                        // Hidden items that the server no longer returns are dropped, and the
                        // remaining hidden items stay out of view. For example, hidden [A, B] with
                        // server items [A, C] gives hidden [A] and displayed [C].
                        val displayedItems = newState.items.filter { cartItem ->
                            hiddenItems.none { it.uid == cartItem.uid }
                        }

                        // The page is tracked from what the user actually sees, so a cart whose
                        // only items are hidden counts as empty.
                        if (displayedItems.isNotEmpty()) {
                            trackScreen2(BrirotiaPage.CART_SUMMARY_EDITABLE)
                        } else {
                            trackScreen2(BrirotiaPage.CART_EMPTY)
                        }

                        newState.copy(
                            displayedItems = displayedItems,
                            hiddenItems = hiddenItems
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    fun cancelDeletions() {
        reduceState { state ->
            val hiddenItems = state.hiddenItems.toMutableList()
            // Clearing the copy restores every hidden item without sending any deletion, so the
            // filter below keeps all of items.
            hiddenItems.clear()
            val items = state.items.filter { cartItem ->
                hiddenItems.none { it.uid == cartItem.uid }
            }
            state.copy(displayedItems = items, hiddenItems = hiddenItems)
        }
    }

    fun cancellableDeleteProduct(item: BrirotiaCartItemUi) {
        reduceState { state ->
            // Items already waiting for deletion are deleted before hiding the new one
            val hiddenItems = state.hiddenItems.toMutableList().apply {
                // Each earlier hidden item stays in hiddenItems after its delete request is sent.
                // The response to that request removes it once the server no longer lists it.
                this.forEach { deleteProduct(it.uid) }
                // The new item is only hidden locally. Its server deletion waits for
                // validateLastDeletion or for the next call to this method.
                add(item)
            }
            val items = state.items.filter { cartItem ->
                hiddenItems.none { it.uid == cartItem.uid }
            }
            state.copy(displayedItems = items, hiddenItems = hiddenItems)
        }
    }

    fun incrementQuantity(uid: String) {
        reduceState { state ->
            val items = state.items.toMutableList()
            // An unknown uid leaves items unchanged, but apiState is still reset and
            // displayedItems is recomputed.
            val itemIndex = items.indexOfFirst { it.uid == uid }

            if (itemIndex != -1) {
                val newQuantity = items[itemIndex].quantity + 1
                // The quantity is raised locally first, and isLoading marks the row until a server
                // response replaces the whole state.
                items[itemIndex] = items[itemIndex].copy(quantity = newQuantity, isLoading = true)
                quantityUpdates[items[itemIndex].uid]?.dispose()
                quantityUpdates[items[itemIndex].uid] = updateQuantity(items[itemIndex].uid, newQuantity)
            }
            state.copy(
                apiState = Result.Success,
                items = items,
                displayedItems = items.filter { cartItem -> state.hiddenItems.none { it.uid == cartItem.uid } }
            )
        }
    }

    fun decrementQuantity(uid: String) {
        reduceState { state ->
            val items = state.items.toMutableList()
            val itemIndex = items.indexOfFirst { it.uid == uid }

            if (itemIndex != -1) {
                // The value is clamped at zero: quantity 1 becomes 0, and 0 stays 0. Zero is also
                // the value deleteProduct sends.
                val newQuantity = (items[itemIndex].quantity - 1).coerceAtLeast(0)
                items[itemIndex] = items[itemIndex].copy(quantity = newQuantity, isLoading = true)
                quantityUpdates[items[itemIndex].uid]?.dispose()
                quantityUpdates[items[itemIndex].uid] = updateQuantity(items[itemIndex].uid, newQuantity)
            }
            state.copy(
                apiState = Result.Success,
                items = items,
                displayedItems = items.filter { cartItem -> state.hiddenItems.none { it.uid == cartItem.uid } }
            )
        }
    }

    fun showDialog(item: BrirotiaCartItemUi) {
        reduceState {
            it.copy(dialogStatus = DialogState.Visible(item))
        }
    }

    fun hideDialog() {
        reduceState {
            it.copy(dialogStatus = DialogState.Hidden)
        }
    }

    fun validateLastDeletion() {
        reduceState {
            val hiddenItems = it.hiddenItems.toMutableList()
            val items = it.items.filter { cartItem ->
                hiddenItems.none { it.uid == cartItem.uid }
            }
            // Only the last hidden item is sent for deletion. The hidden list itself changes only
            // when the server response drops that item.
            hiddenItems.lastOrNull()?.let { cartItem ->
                deleteProduct(cartItem.uid)
            }
            it.copy(displayedItems = items, hiddenItems = hiddenItems)
        }
    }

    /**
     * Read by each server chain when it builds the state, so only loads that finish mapping before
     * onAnimationStarted ask for the first-item animation.
     */
    private var animationPending = true

    fun onAnimationStarted() {
        animationPending = false
        // Both the flag and the current state are cleared, so neither the current screen nor a
        // later response plays the animation again.
        reduceState { it.copy(shouldAnimateFirstItem = false) }
    }

    fun deleteProduct(uid: String) {
        // Deletion reuses addItem: sending quantity zero for the uid is how the product is
        // removed.
        val quantity = 0
        brirotiaManager.addItem(uid, quantity)
            .subscribeOnMainSingle()
            .flatMap { cart ->
                storeManager.getStoreDetail(cart.storeId)
                    .map { cart.toCartState(it.name.orEmpty(), animationPending) }
            }
            .doOnSubscribe {
                // apiState is reset to success when the request starts, which clears any error
                // left by an earlier failure.
                reduceState { it.copy(apiState = Result.Success) }
            }
            .observeOnMainSingle()
            .subscribeBy(
                onError = errorHandler,
                onSuccess = { newState ->
                    reduceState { previousState ->
                        val hiddenItems: MutableList<BrirotiaCartItemUi> = previousState.hiddenItems
                            .filter { hiddenItem -> newState.items.any { it.uid == hiddenItem.uid } }
                            .toMutableList()
                        val displayedItems = newState.items.filter { cartItem ->
                            hiddenItems.none { it.uid == cartItem.uid }
                        }

                        newState.copy(
                            displayedItems = displayedItems,
                            hiddenItems = hiddenItems
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Returns the subscription so the caller can store it in quantityUpdates and dispose it if
     * another change for the same product follows. Unlike the other chains, this one sets no
     * apiState on subscribe, and it frees the uid's entry after applying the response.
     */
    private fun updateQuantity(productId: String, quantity: Int): Disposable {
        return brirotiaManager.addItem(productId, quantity)
            .subscribeOnMainSingle()
            .flatMap { cart ->
                storeManager.getStoreDetail(cart.storeId)
                    .map { cart.toCartState(it.name.orEmpty(), animationPending) }
            }
            .observeOnMainSingle()
            .subscribeBy(
                onError = errorHandler,
                onSuccess = { newState ->
                    reduceState { previousState ->
                        val hiddenItems: MutableList<BrirotiaCartItemUi> = previousState.hiddenItems
                            .filter { hiddenItem -> newState.items.any { it.uid == hiddenItem.uid } }
                            .toMutableList()
                        val displayedItems = newState.items.filter { cartItem ->
                            hiddenItems.none { it.uid == cartItem.uid }
                        }

                        newState.copy(
                            displayedItems = displayedItems,
                            hiddenItems = hiddenItems
                        )
                    }
                    quantityUpdates.remove(productId)
                }
            )
            .addTo(disposables)
    }

    fun onPayClick() {
        trackEvent(BrirotiaEvent.CART_PAY_CLICK)
        // The event is tracked before navigating, and navigation is skipped when no view is
        // attached.
        view?.navController?.navigateToDirection(BrirotiaCartFragmentDirections.toCartPrompt())
    }

    fun onApplyDiscountClick() {
        trackEvent(BrirotiaEvent.CART_APPLY_DISCOUT_CLICK)
        // Same order as onPayClick: the event is tracked first, then the app navigates to the
        // discount destination if a view is attached.
        view?.navController?.navigateToDirection(BrirotiaCartFragmentDirections.toCartAlternate())
    }
}
