package com.seltaro.galbeza.brirotia.fragments.home

import android.content.Context
import app.brirotia.di.AppStrings
import app.result.Result
import app.state.reduceState
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData
import com.garleno.analytics.features.instorexp.GotToPDPClickBriroTia
import com.garleno.analytics.features.instorexp.OverlayNewProduct
import com.garleno.analytics.features.instorexp.OverlayProductAlreadyScanned
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.error.InvalidBrirotiaCartStatus
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.brirotia.fragments.cart.toCartItemUi
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

/**
 * Presents session-state operations for the BriroTia barcode scanner view.
 */
internal class BrirotiaScannerFragmentPresenter(
    view: BrirotiaScannerView,
    val context: Context,
    private val environmentManager: EnvironmentManager,
    private val brirotiaManager: BrirotiaManager,
    private val inStoreStatusManager: InStoreTracker,
    private val storeManager: StoreManager
) : BasePresenter<BrirotiaScannerView>(view) {
    private val page = BrirotiaPage.SCANNER

    override val analyticsPage: BrirotiaPage
        get() = page

    /** Internal state of the screen. Public to be accessible from the view. */
    val stateSubject: BehaviorSubject<BrirotiaScannerState> =
        BehaviorSubject.create<BrirotiaScannerState>().apply {
            // The subject is seeded so new observers get a state at once and the first reducer has
            // a value to start from.
            onNext(BrirotiaScannerState())
        }
    /**
     * This holds the result of the last successful add, and onGotToPdpClick reports it as well.
     */
    private var isProductAlreadyScanned = false

    /** Map of pending quantity updates (key = cart item uid, value = the pending update) */
    private val pendingUpdates: HashMap<String, Disposable> = HashMap()

    override fun onStart() {
        // The item count follows the manager's cart and is 0 when the cart has no item context.
        super.onStart()
        // Sync the internal state of the presenter with the internal state of the manager
        brirotiaManager.observeCart()
            .subscribeOnMainObservable()
            .observeOnMainObservable()
            .subscribe { cart ->
                changeState { it.copy(itemCount = cart.itemContext?.itemsCount ?: 0) }
            }
            .addTo(disposables)
    }

    /**
     * Adds a product to the user's basket.
     *
     * @param barcode The barcode of the product.
     */
    fun addProductToBasket(barcode: Barcode) {
        // Save the previous states of quantities. This list serves to compare and extract the
        // delta in order to find the newly added product.
        val oldQuantities: Map<String, Int> = brirotiaManager.getQuantities()
        // Add the product to the cart
        brirotiaManager.applyPromoCode(barcode.value)
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .doOnSubscribe { changeState({ state: BrirotiaScannerState -> state.copy(apiState = Result.Success) }) }
            .subscribeBy(
                onError = { throwable: Throwable ->
                    trackEvent(BrirotiaEvent.SCANNER_ADD_TO_CART_FAILURE)

                    val messageResId: Int =
                        if (throwable.cause is InvalidBrirotiaCartStatus)
                            AppStrings.invalidCartStatusError
                        else
                            AppStrings.addToCartError

                    changeState { state ->
                        state.copy(
                            apiState = Result.Error(context.getString(messageResId)))
                    }
                },
                onSuccess = { cart ->
                    if ("CODE_128" == barcode.format) {
                        // The in-store store is set only for CODE_128 barcodes, and only once the
                        // add has succeeded.
                        inStoreStatusManager.setStore(storeManager.getCurrentStore())
                    }

                    // A customer intervention on the cart means the product could not be added
                    val intervention = cart.interventions?.firstOrNull { "CUSTOMER" == it.type }
                    if (intervention != null) {
                        // Get the error message to display to the user based on the type of
                        // the error
                        val errorMessage: String? = view?.context?.let{
                            // Without an attached view there is no context, so the error is shown
                            // with an empty message.
                            intervention.getErrorMessage(it)
                        }

                        trackEvent(BrirotiaEvent.SCANNER_ADD_TO_CART_FAILURE)
                        changeState({ state: BrirotiaScannerState ->
                            state.copy(
                                apiState = Result.Error(
                                    errorMessage ?: "",
                                ),
                            )
                        })
                        // An add blocked by a customer intervention stops here. The session check,
                        // the quantity diff and the overlay are all skipped.
                        return@subscribeBy
                    }
                    // Start a new session when the cart id has changed
                    if (brirotiaManager.getCartId() != cart.uid) {
                        // A different cart uid means the stored session belongs to another cart,
                        // so it is cleared before the new snapshot is compared.
                        brirotiaManager.clearSession()
                        brirotiaManager.removeItem(cart.uid)
                    }

                    val productsQuantities: List<Pair<String, Int>> = cart.getProductsQuantities().toList()
                    isProductAlreadyScanned =
                        oldQuantities.size == productsQuantities.size

                    // Find a difference in the snapshots of old and new products
                    val changedId: String? =
                        productsQuantities
                            .firstOrNull { (key, value): Pair<String, Int> -> oldQuantities[key] != value }
                            ?.first

                    // From the updated cart, find the product matching the changed ID
                    val changedItem: BrirotiaCartItem? = cart.itemContext?.items?.firstOrNull { it.id == changedId }
                    if (changedItem != null) {
                        val addedProductAnalytics: AddedProductAnalyticsData =
                            changedItem.toAddedProductAnalytics()
                        if (isProductAlreadyScanned) {
                            trackScreen2(OverlayProductAlreadyScanned(addedProductAnalytics))
                        } else {
                            trackScreen2(
                                OverlayNewProduct(addedProductAnalytics))
                        }

                        changeState { state ->
                            // Mapping of the model cartItem -> UI cartItem
                            val cartItemUi: BrirotiaCartItemUi = changedItem.toCartItemUi()

                            // Loading is the same value resetApiState writes, so a success leaves
                            // no pending error for the view to show.
                            state.copy(
                                apiState = Result.Loading,
                                addedItem = cartItemUi,
                                drawerContentState = if (isProductAlreadyScanned) DrawerDisplayState.Big else DrawerDisplayState.Small,
                                itemCount = cart.itemContext?.itemsCount ?: 0,
                                drawerOpenTimer = Calendar.getInstance().time.getTime(),
                                nextMessage = if (!isProductAlreadyScanned) AppStrings.productAddedMessage else AppStrings.quantityUpdatedMessage)
                        }
                    }
                })
            .addTo(disposables)
    }

    /**
     * Produces a new instance of state by applying reducers to the current state, and triggers
     * the [stateSubject] with the new produced value.
     *
     * @param reducer The reducers to apply on the current state to produce the new state.
     */
    fun changeState(
        reducer: (BrirotiaScannerState) -> BrirotiaScannerState,
    ) {
        stateSubject.reduceState(reducer)
    }

    /**
     * Produces a new state by decrementing the quantity of the
     * `state[BrirotiaScannerState.addedItem]` object and calling the method in parallel to update
     * the quantity of the item within the cart.
     */
    fun decrementQuantity() {
        changeState { state ->
            val oldItem: BrirotiaCartItemUi? = state.addedItem
            val newLoadingItem: BrirotiaCartItemUi? = oldItem?.let {
                val oldQuantity: Int = it.quantity

                // Update the old cart item with the updated item and its isLoading value
                val newItem: BrirotiaCartItemUi = it.copy(
                        isLoading = true,
                        quantity = Math.max(oldQuantity - 1, 0))

                // Disposing the earlier request for the same uid means that after several fast
                // taps only the latest quantity is sent. The earlier request's rollback then never
                // runs, so an older value cannot overwrite a newer one.
                pendingUpdates[newItem.uid]?.dispose()
                // The request is started from inside the reducer, so every tap subscribes
                // immediately. The returned state only marks the item as loading.
                pendingUpdates[newItem.uid] =
                    updateQuantity(newItem.uid, newItem.quantity)
                        .subscribeBy(onError = { changeState { s -> s.copy(addedItem = newItem.copy(isLoading = false, quantity = oldQuantity), drawerOpenTimer = Calendar.getInstance().time.getTime()) } })
                        .addTo(disposables)
                newItem
            }
            state.copy(addedItem = newLoadingItem, drawerOpenTimer = Calendar.getInstance().time.getTime())
        }
    }

    /**
     * Produces a new state by incrementing the quantity of the
     * `state[BrirotiaScannerState.addedItem]` object and calling the method in parallel to update
     * the quantity of the item within the cart.
     */
    fun incrementQuantity() {
        changeState { state ->
            val oldItem: BrirotiaCartItemUi? = state.addedItem
            val newLoadingItem: BrirotiaCartItemUi? = oldItem?.let {
                val oldQuantity: Int = it.quantity
                val newItem: BrirotiaCartItemUi = it.copy(isLoading = true, quantity = oldQuantity + 1)

                pendingUpdates[newItem.uid]?.dispose()
                pendingUpdates[newItem.uid] =
                    updateQuantity(newItem.uid, newItem.quantity)
                        .subscribeBy(onError = { changeState { s -> s.copy(addedItem = newItem.copy(isLoading = false, quantity = oldQuantity), drawerOpenTimer = Calendar.getInstance().time.getTime()) } })
                        .addTo(disposables)
                newItem
            }
            state.copy(addedItem = newLoadingItem, drawerOpenTimer = Calendar.getInstance().time.getTime())
        }
    }

    /**
     * Triggered when a scan occurs in the UI. Adds the scanned product to the basket.
     *
     * @param barcode The barcode of the product
     */
    fun onBarcodeScanned(barcode: Barcode) {
        addProductToBasket(barcode)
    }

    /**
     * Reduces a new state by clearing the
     * `state[BrirotiaScannerState.addedItem]` and `state[BrirotiaScannerState.drawerOpenTimer]`
     * value.
     */
    fun removeAddedItem() {
        // Clearing the timer along with the item closes the drawer without a pending timeout.
        changeState { state ->
            state.copy(addedItem = null, drawerOpenTimer = null)
        }
    }

    /**
     * Resets the [BrirotiaScannerState.apiState] in the current UI state.
     */
    fun resetApiState() {
        changeState { state ->
            state.copy(apiState = Result.Loading)
        }
    }

    /** Tracking Methods **/
    fun onSeeCartClick() {
        trackEvent(BrirotiaEvent.SCANNER_SEE_CART_CLICK)
    }

    fun onGotToPdpClick() {
        trackEvent(GotToPDPClickBriroTia(isProductAlreadyScanned))
    }

    fun onDetailedTutoClick() {
        trackEvent(BrirotiaEvent.SCANNER_DETAILED_TUTO_CLICK)
    }

    fun onAddManuallyClick() {
        trackEvent(BrirotiaEvent.SCANNER_ADD_MANUALLY_CLICK)
    }

    fun toggleOverlayDisplay(visible: Boolean) {
        changeState { state ->
            state.copy(shouldShowMessage = visible)
        }
    }

    /**
     * Updates the quantity of the item inside the cart.
     *
     * @param uid The cart item uid.
     * @param newQuantity The quantity of the item within the cart.
     *
     * @return The updated cart.
     */
    private fun updateQuantity(uid: String, newQuantity: Int): Single<BrirotiaCart> =
        brirotiaManager.addItem(uid, newQuantity)
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .doOnSuccess { cart ->
                val items = cart.itemContext?.items.orEmpty()
                val cartItem: BrirotiaCartItem? = items.find { it.uid == uid }

                // If the returned cart no longer holds this uid, the item counts as removed. The
                // overlay keeps the item with quantity and prices zeroed, and the timer is
                // cleared.
                changeState {
                    val cartItemUi: BrirotiaCartItemUi? = cartItem?.toCartItemUi()
                        ?: it.addedItem?.copy(
                            isLoading = false,
                            quantity = 0,
                            unitPrice = 0.0,
                            discountPrice = null,
                            price = 0.0,
                        )

                    // A null timer is used when the item was removed, so the open-timer logic does
                    // not treat a removal like a fresh update.
                    it.copy(addedItem = cartItemUi,
                        drawerOpenTimer = if (cartItem.isNotNull()) Calendar.getInstance().time.getTime() else null,
                        nextMessage = if (cartItem != null) AppStrings.quantityUpdatedMessage else AppStrings.productRemovedMessage)
                }
            }
            .doOnError {
                // Only a cause of InvalidBrirotiaCartStatus selects the cart-status message. Any
                // other error uses the generic add-to-cart message.
                val messageResId: Int =
                    if (it.cause is InvalidBrirotiaCartStatus)
                        AppStrings.invalidCartStatusError
                    else
                        AppStrings.addToCartError

                // The throwable is kept in the error state along with the message.
                changeState { state -> state.copy(apiState = Result.Error(context.getString(messageResId), it)) }
            }
}
