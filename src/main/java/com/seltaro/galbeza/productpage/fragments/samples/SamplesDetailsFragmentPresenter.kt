/*
 * Drives the samples screen. On creation it copies the samples that the view supplies into state.
 * Adding a sample looks up the product, inserts it into the cart off the main thread, and reflects
 * progress on that sample's button. Every state change goes through reduceState. Rx subscriptions
 * are added to disposables. The coroutines that show the temporary "added" label run as children
 * of addedStates, which onDestroy cancels.
 */
package com.seltaro.galbeza.productpage.fragments.samples

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.model.SampleUi
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.vibrate
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.DrawableResources
import app.di.StringResources

class SamplesDetailsFragmentPresenter(v: SamplesDetailsView, val context: Context, val cartManager: CartManager, private val productManager: ProductManager, private val storeManager: StoreManager) : StatefulPresenter<SamplesDetailsView, SamplesDetailsState>(v) {

    /** Parent of the two-second "added" states, cancelled when the presenter is destroyed. */
    private val addedStates = SupervisorJob()

    override fun initialState() = SamplesDetailsState()

    override fun onCreate() {
        super.onCreate()
        // When getSamples returns null, samples stay null and only the loader is shown.
        val samplesUi = view?.getSamples()
        if (samplesUi != null) {
            // toList copies the array, so state holds its own list rather than the view's array.
            reduceState { copy(samples = samplesUi.toList()) }
        } else {
            view?.showLoader()
        }
    }

    fun addToCart(sample: SampleUi) {
        // A sample with a null id is ignored: nothing is fetched and no state changes.
        sample.id?.let {
            // The product is fetched for the default store, and its first offer goes into the cart
            // with quantity 1.
            productManager.getProduct(id = it, storeId = storeManager.getDefaultStoreId())
                .doOnSubscribe {
                    // Runs at subscription time, before any lookup. It flags as loading only the
                    // entries whose id equals this sample's id, so entries that share an id all
                    // change together.
                    reduceState {
                        copy(samples = samples?.toMutableList()?.map { if (it.id == sample.id) it.copy(isLoading = true) else it })
                    }
                }
                .flatMap { productUi ->
                    cartManager.addProductInCart(product = productUi, offer = productUi.firstOffer, quantity = 1, cartContextFeature = CartContextFeature.PRODUCT_DETAILS)
                }
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    {
                        // Vibration runs only when the VIBRATE permission is granted; otherwise it
                        // is skipped and the state updates still follow.
                        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                            context.vibrate(250)
                        }
                        // Shows the "added" state for two seconds, then restores the add button
                        CoroutineScope(Dispatchers.Main + addedStates).launch {
                            // The first update clears loading and swaps in the added text and icon
                            // for the matching entries.
                            reduceState {
                                copy(samples = samples?.toMutableList()?.map {
                                    if (it.id == sample.id) {
                                        it.copy(isLoading = false, buttonText = context.getString(StringResources.sampleAddedToCart), buttonIcon = DrawableResources.addedToCartIcon)
                                    } else {
                                        it
                                    }
                                })
                            }
                            // If onDestroy cancels addedStates during this wait, the restoring
                            // update never runs.
                            delay(2000)
                            // Restores the default add text and icon, the same values the error
                            // path sets.
                            reduceState {
                                copy(samples = samples?.toMutableList()?.map {
                                    if (it.id == sample.id) {
                                        it.copy(isLoading = false, buttonText = context.getString(StringResources.addSampleToCart), buttonIcon = DrawableResources.addToCartIcon)
                                    } else {
                                        it
                                    }
                                })
                            }
                        }
                    },
                    {
                        // On failure the entry returns to its default add button. An error alert
                        // is then shown and the throwable logged.
                        reduceState {
                            copy(samples = samples?.toMutableList()?.map {
                                if (it.id == sample.id) {
                                    it.copy(isLoading = false, buttonText = context.getString(StringResources.addSampleToCart), buttonIcon = DrawableResources.addToCartIcon)
                                } else {
                                    it
                                }
                            })
                        }
                        view?.showAlertTitle(StringResources.addToCartError, AlertState.ERROR)
                        Log.e(logTag, "An error occured while we added pricingUi in basket", it)
                    }
                )
                .addTo(disposables)
        }
    }

    override fun onDestroy() {
        // Cancels any pending added-state coroutines before the base teardown, so none of them
        // touch state afterwards.
        addedStates.cancel()
        super.onDestroy()
    }
}
