/*
 * Runs the product set screen's state and its add-to-cart flow. onCreate seeds the state from the
 * view's item and productId with an enabled add-to-cart button. addToCart fetches one product for
 * the default store, adds it to the cart with its first offer and quantity, and moves the button
 * through Loading, then a disabled "added" state for two seconds, then back to Normal. The Rx
 * chain is kept in disposables and the confirmation coroutine in confirmationJob, which onDestroy
 * cancels.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.vibrate
import com.seltaro.galbeza.tech.core.model.SnackMessageView
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import app.di.DrawableResources
import app.di.StringResources
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductSetPresenter(
    v: ProductSetView,
    private val context: Context,
    private val cartManager: CartManager,
    private val productManager: ProductManager,
    private val storeManager: StoreManager,
) : StatefulPresenter<ProductSetView, ProductSetState>(v) {

    /** The confirmation shown after an add to cart, cancelled with the screen. */
    private var confirmationJob: Job? = null

    /**
     * Starts from defaults; onCreate fills in the id, items, price and button.
     */
    public override fun initialState(): ProductSetState = ProductSetState()

    override fun onCreate() {
        super.onCreate()

        // The view can be null here, so items fall back to an empty list and id and salesPrice
        // fall back to null.
        reduceState {

            copy(
                id = view?.productId,
                items = view?.item?.items.orEmpty(),
                salesPrice = view?.item?.salesPrice,
                buttonStatus = CmaLoaderButtonStatus.Normal(
                    iconResource = DrawableResources.addToCart,
                    label = context.getString(StringResources.addToCart),
                )
            )
        }
    }

    /**
     * Each call starts its own fetch-then-add chain for the given product id.
     */
    fun addToCart(productId: String) {

        productManager.getProduct(productId, storeManager.getDefaultStoreId())
            .subscribeOnBackgroundSingle()
            .flatMap { product: Product ->
                cartManager.addProductInCart(
                    product = product,
                    offer = product.firstOffer,
                    quantity = product.quantity,
                    cartContextFeature = CartContextFeature.PRODUCT_DETAILS,
                )
            }
            .observeOnMainSingle()
            .doOnSubscribe {
                // Runs when the chain is subscribed, so the button shows Loading before the fetch
                // and cart request finish.
                reduceState {
                    copy(
                        buttonStatus = CmaLoaderButtonStatus.Loading,
                    )
                }
            }
            .subscribeBy(
                onSuccess = {

                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.VIBRATE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Vibrates for 250 ms, and only when the VIBRATE permission is granted;
                        // otherwise this step is skipped silently.
                        context.vibrate(250L)
                    }

                    // Show the confirmation state briefly, then restore the button
                    confirmationJob = CoroutineScope(Dispatchers.Main).launch {
                        // The confirmation button is disabled, so it can't be pressed again while
                        // the added label shows.
                        reduceState {
                            copy(
                                buttonStatus = CmaLoaderButtonStatus.Normal(
                                    iconResource = DrawableResources.addedToCart,
                                    label = context.getString(StringResources.addedToCart),
                                    enabled = false,
                                )
                            )
                        }

                        // Holds the confirmation for 2000 ms; if the job is cancelled during this
                        // wait, the restore below never runs.
                        delay(2000L)

                        reduceState {
                            copy(
                                buttonStatus = CmaLoaderButtonStatus.Normal(
                                    iconResource = DrawableResources.addToCart,
                                    label = context.getString(StringResources.addToCart),
                                    enabled = true,
                                )
                            )
                        }
                    }
                },
                onError = { e ->
                    Log.e(logTag, "An exception occured", e)

                    reduceState {
                        // On failure the button goes straight back to its enabled add-to-cart
                        // state and an error snackbar is shown.
                        copy(
                            buttonStatus = CmaLoaderButtonStatus.Normal(
                                iconResource = DrawableResources.addToCart,
                                label = context.getString(StringResources.addToCart),
                                enabled = true,
                            )
                        )
                    }

                    view?.showMessage(SnackMessageView(StringResources.addToCartError).i())
                }
            )
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The coroutine runs in its own Main scope that isn't tied to the presenter, so cancelling
        // it stops state updates after the screen is gone.
        confirmationJob?.cancel()
    }
}
