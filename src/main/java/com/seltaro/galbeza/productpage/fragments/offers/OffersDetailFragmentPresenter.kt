/*
 * Builds and updates the state of a product's offers screen, which shows standard and refurbished
 * offers in two tabs that share one header. initialState reads the product from the view and
 * splits its offers by isRefurbished. It gives each offer a footer button chosen by
 * offerBasketType. Clicks on those buttons go through onOfferAction, either to addToCart or to
 * goToStore. addToCart sends the offer to CartManager and moves the matching button through
 * loading, added and back to normal with reduceState. The other callbacks open eco-part bottom
 * sheets or a webview for the seller.
 */
package com.seltaro.galbeza.productpage.fragments.offers

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import com.seltaro.galbeza.productpage.fragments.offers.compose.OffersDetailHeaderState
import com.seltaro.galbeza.productpage.fragments.offers.compose.OffersDetailState
import com.seltaro.galbeza.productpage.fragments.offers.compose.OffersTabState
import com.seltaro.galbeza.productpage.fragments.offers.ecoPart.EcoPartBottomSheetFragment
import com.seltaro.galbeza.productpage.model.offer.OfferDetailUi
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.isRefurbished
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.extensions.navigateToStore
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.vibrate
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.DrawableResources
import app.di.StringResources

/**
 * Presenter over OffersDetailView. The view supplies the product, the context, strings and the
 * navigation calls. CartManager performs the add-to-cart request and StoreManager supplies the
 * current store. All Rx subscriptions are added to the inherited disposables.
 */
class OffersDetailFragmentPresenter(
    v: OffersDetailView,
    private val cartManager: CartManager,
    private val storeManager: StoreManager,
) : StatefulPresenter<OffersDetailView, OffersDetailState>(v) {

    /**
     * Everything here comes from view?.getProduct(). With no view or no product, every header
     * field and pricingUi is null and both offer lists are empty. For example, a product with
     * three offers, one of them refurbished, yields two entries in standardOffersState and one in
     * refurbishedOffersState, in their original order.
     */
    override fun initialState(): OffersDetailState {
        val product = view?.getProduct()
        // A single PricingUi instance feeds both headers and every eco-part callback below. When
        // it is null, those callbacks do nothing.
        val pricingUi = product?.let { PricingUi.map(it, view?.context) }
        // filterNot and filter use the same predicate, so each offer lands in exactly one tab.
        // orEmpty turns a missing product, offers or items into an empty list.
        val standardOffers =
            product?.offers?.items?.filterNot { it.isRefurbished() }.orEmpty()
        val refurbishedOffers =
            product?.offers?.items?.filter { it.isRefurbished() }.orEmpty()

        return OffersDetailState(
            standardOffersState = OffersTabState(
                headerState = OffersDetailHeaderState(
                    mediaUrl = product?.medias?.firstOrNull()?.href,
                    rating = product?.rating,
                    ref = product?.id,
                    name = product?.label,
                    pricingUi = pricingUi,
                ),
                offers = standardOffers.map { offer ->
                    val status = when (offer.offerBasketType) {
                        "GO_STORE" -> CmaLoaderButtonStatus.Normal(
                            iconResource = DrawableResources.goToStoreIcon,
                            label = view?.context?.getString(StringResources.goToStore).orEmpty(),
                            enabled = true,
                        )

                        "ADD_TO_BASKET" -> CmaLoaderButtonStatus.Normal(
                            iconResource = DrawableResources.addToCartIcon,
                            label = view?.context?.getString(StringResources.addToCart).orEmpty(),
                            enabled = true,
                        )

                        else -> null
                    }
                    // Only "GO_STORE" and "ADD_TO_BASKET" get a button status, with an enabled
                    // icon and label. Any other offerBasketType leaves actionStatus null, and
                    // onOfferAction ignores it as well. onSellerClick stays null unless the offer
                    // has a vendor with a url, so only those offers get a seller action.
                    OfferDetailUi(
                        context = view?.context,
                        offer = offer,
                        isCustomMade = product?.isCustomMade ?: false,
                        footerItem = AddToCartItem(
                            actionStatus = status,
                            showCustomMadeLabel = false,
                            onActionClick = { cl ->
                                onOfferAction(offer, cl)
                            },
                        ),
                        onSellerClick = offer.vendor?.url?.let { url ->
                            { openUrl(url) }
                        },
                    )
                },
                onD3EClick = { showEcoPartSheet(pricingUi, EcoPartType.D3A) },
                onDEAClick = { showEcoPartSheet(pricingUi, EcoPartType.DEA) },
                onAllClick = { showEcoPartSheet(pricingUi, EcoPartType.ALL) },
                onPMCBClick = { showEcoPartSheet(pricingUi, EcoPartType.PMCB) },
            ),
            refurbishedOffersState = OffersTabState(
                headerState = OffersDetailHeaderState(
                    mediaUrl = product?.medias?.firstOrNull()?.href,
                    rating = product?.rating,
                    ref = product?.id,
                    name = product?.label,
                    pricingUi = pricingUi,
                ),
                offers = refurbishedOffers.map { offer ->
                    val status = when (offer.offerBasketType) {
                        "GO_STORE" -> CmaLoaderButtonStatus.Normal(
                            iconResource = DrawableResources.goToStoreIcon,
                            label = view?.context?.getString(StringResources.goToStore).orEmpty(),
                            enabled = true,
                        )

                        "ADD_TO_BASKET" -> CmaLoaderButtonStatus.Normal(
                            iconResource = DrawableResources.addToCartIcon,
                            label = view?.context?.getString(StringResources.addToCart).orEmpty(),
                            enabled = true,
                        )

                        else -> null
                    }
                    // This mapping matches the standard tab's mapping. addToCart later rewrites
                    // entries in whichever list matches offer.isRefurbished(), so both lists must
                    // keep the same footer shape.
                    OfferDetailUi(
                        context = view?.context,
                        offer = offer,
                        isCustomMade = product?.isCustomMade ?: false,
                        footerItem = AddToCartItem(
                            actionStatus = status,
                            showCustomMadeLabel = false,
                            onActionClick = { cl ->
                                onOfferAction(offer, cl)
                            },
                        ),
                        onSellerClick = offer.vendor?.url?.let { url ->
                            { openUrl(url) }
                        },
                    )
                },
                onD3EClick = { showEcoPartSheet(pricingUi, EcoPartType.D3A) },
                onDEAClick = { showEcoPartSheet(pricingUi, EcoPartType.DEA) },
                onAllClick = { showEcoPartSheet(pricingUi, EcoPartType.ALL) },
                onPMCBClick = { showEcoPartSheet(pricingUi, EcoPartType.PMCB) },
            ),
        )
    }

    /**
     * Adds one unit of the offer to the cart for the PRODUCT_DETAILS context. The button for every
     * entry whose code equals offer.code changes state: Loading while the request runs. On success
     * it shows a disabled "added" state for 2000 ms and then the enabled add-to-cart state again.
     * On failure it returns straight to the enabled state and an error alert is shown. position is
     * only passed through from onOfferAction.
     */
    fun addToCart(offer: Offer, position: Int) {
        // Without a product there is no request and no state change.
        val product = view?.getProduct() ?: return

        // The callbacks below are delivered on the scheduler chosen by observeOnMainSingle,
        // so changeState is called from there.
        cartManager
            .addProductInCart(
                product = product,
                offer = offer,
                quantity = 1,
                cartContextFeature = CartContextFeature.PRODUCT_DETAILS,
            )
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                // This runs when the subscription starts, before any result, so the spinner shows
                // for the whole request. Each entry in the chosen tab with the same code is
                // switched, and all other entries are returned unchanged.
                reduceState {
                    // This branch must use the same isRefurbished split as initialState.
                    // Otherwise the offer's code is looked up in the other tab's list, nothing
                    // matches and no button changes.
                    if (offer.isRefurbished()) {
                        copy(
                            refurbishedOffersState = refurbishedOffersState.copy(
                                offers = refurbishedOffersState.offers.map { offerUi ->
                                    if (offerUi.code == offer.code) {
                                        // Only footerItem.actionStatus is replaced; the copy keeps
                                        // every other field of the offer entry and its footer.
                                        offerUi.copy(
                                            footerItem = offerUi.footerItem.copy(
                                                actionStatus = CmaLoaderButtonStatus.Loading,
                                            ),
                                        )
                                    } else offerUi
                                },
                            ),
                        )
                    } else {
                        // Standard-offer branch. It is picked whenever isRefurbished is false and
                        // mirrors the refurbished branch above.
                        copy(
                            standardOffersState = standardOffersState.copy(
                                offers = standardOffersState.offers.map { offerUi ->
                                    if (offerUi.code == offer.code) {
                                        offerUi.copy(
                                            footerItem = offerUi.footerItem.copy(
                                                actionStatus = CmaLoaderButtonStatus.Loading,
                                            ),
                                        )
                                    } else offerUi
                                },
                            ),
                        )
                    }
                }
            }
            .subscribe({
                // Vibrates for 250 ms only when the VIBRATE permission is granted. With no context
                // the vibration is skipped and the state updates still run.
                view?.context?.let { context ->
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.VIBRATE,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) context.vibrate(250L)
                }

                // The coroutine lets the two-second pause happen without holding up the success
                // callback. It is launched in a new IO scope and is not added to disposables, so
                // clearing the disposables does not stop the later reset.
                CoroutineScope(Dispatchers.IO).launch {
                    // The disabled "added to cart" status prevents a second tap on that offer
                    // while the confirmation is shown. The label falls back to an empty string
                    // when the view is gone.
                    reduceState {
                        if (offer.isRefurbished()) {
                            copy(
                                refurbishedOffersState = refurbishedOffersState.copy(
                                    offers = refurbishedOffersState.offers.map { offerUi ->
                                        if (offerUi.code == offer.code) {
                                            offerUi.copy(
                                                footerItem = offerUi.footerItem.copy(
                                                    actionStatus = CmaLoaderButtonStatus.Normal(
                                                        label = view?.getString(StringResources.addedToCart)
                                                            .orEmpty(),
                                                        iconResource = DrawableResources.addedToCartIcon,
                                                        enabled = false,
                                                    ),
                                                ),
                                            )
                                        } else offerUi
                                    },
                                ),
                            )
                        } else {
                            // Same confirmation for a standard offer.
                            copy(
                                standardOffersState = standardOffersState.copy(
                                    offers = standardOffersState.offers.map { offerUi ->
                                        if (offerUi.code == offer.code) {
                                            offerUi.copy(
                                                footerItem = offerUi.footerItem.copy(
                                                    actionStatus = CmaLoaderButtonStatus.Normal(
                                                        label = view?.getString(StringResources.addedToCart)
                                                            .orEmpty(),
                                                        iconResource = DrawableResources.addedToCartIcon,
                                                        enabled = false,
                                                    ),
                                                ),
                                            )
                                        } else offerUi
                                    },
                                ),
                            )
                        }
                    }

                    // Keep the confirmation on the button briefly, then restore the add-to-cart button
                    delay(2000)

                    // Restores exactly the status that initialState gives an "ADD_TO_BASKET"
                    // offer: add-to-cart label and icon, enabled. Afterwards the same offer can be
                    // added again.
                    reduceState {
                        if (offer.isRefurbished()) {
                            copy(
                                refurbishedOffersState = refurbishedOffersState.copy(
                                    offers = refurbishedOffersState.offers.map { offerUi ->
                                        if (offerUi.code == offer.code) {
                                            offerUi.copy(
                                                footerItem = offerUi.footerItem.copy(
                                                    actionStatus = CmaLoaderButtonStatus.Normal(
                                                        label = view?.getString(StringResources.addToCart)
                                                            .orEmpty(),
                                                        iconResource = DrawableResources.addToCartIcon,
                                                        enabled = true,
                                                    ),
                                                ),
                                            )
                                        } else offerUi
                                    },
                                ),
                            )
                        } else {
                            // Same reset for a standard offer.
                            copy(
                                standardOffersState = standardOffersState.copy(
                                    offers = standardOffersState.offers.map { offerUi ->
                                        if (offerUi.code == offer.code) {
                                            offerUi.copy(
                                                footerItem = offerUi.footerItem.copy(
                                                    actionStatus = CmaLoaderButtonStatus.Normal(
                                                        label = view?.getString(StringResources.addToCart)
                                                            .orEmpty(),
                                                        iconResource = DrawableResources.addToCartIcon,
                                                        enabled = true,
                                                    ),
                                                ),
                                            )
                                        } else offerUi
                                    },
                                ),
                            )
                        }
                    }
                }
            }, {
                // On failure the button goes from Loading back to the enabled add-to-cart status,
                // with no confirmation step and no vibration.
                reduceState {
                    if (offer.isRefurbished()) {
                        copy(
                            refurbishedOffersState = refurbishedOffersState.copy(
                                offers = refurbishedOffersState.offers.map { offerUi ->
                                    if (offerUi.code == offer.code) {
                                        offerUi.copy(
                                            footerItem = offerUi.footerItem.copy(
                                                actionStatus = CmaLoaderButtonStatus.Normal(
                                                    label = view?.getString(StringResources.addToCart)
                                                        .orEmpty(),
                                                    iconResource = DrawableResources.addToCartIcon,
                                                    enabled = true,
                                                ),
                                            ),
                                        )
                                    } else offerUi
                                },
                            ),
                        )
                    } else {
                        copy(
                            standardOffersState = standardOffersState.copy(
                                offers = standardOffersState.offers.map { offerUi ->
                                    if (offerUi.code == offer.code) {
                                        offerUi.copy(
                                            footerItem = offerUi.footerItem.copy(
                                                actionStatus = CmaLoaderButtonStatus.Normal(
                                                    label = view?.getString(StringResources.addToCart)
                                                        .orEmpty(),
                                                    iconResource = DrawableResources.addToCartIcon,
                                                    enabled = true,
                                                ),
                                            ),
                                        )
                                    } else offerUi
                                },
                            ),
                        )
                    }
                }

                // The alert is shown after the button reset, and the throwable is logged under
                // this class's logTag.
                view?.showAlertTitle(StringResources.addToCartError, AlertState.ERROR)
                Log.e(logTag, "An error occured while we added pricingUi in basket", it)
            })
            .addTo(disposables)
    }

    /**
     * Navigates to the current store only when both a store and a context are available. Otherwise
     * it asks the view to show its confirmation with an empty callback.
     */
    fun goToStore() {
        val store = storeManager.getCurrentStore()
        if (store != null) {
            val context = view?.context
            if (context != null) {
                navigateToStore(context, store)
                return
            }
        }
        // No current store or no context: fall back to the view's confirmation
        view?.showConfirmation { }
    }

    /**
     * Dispatches on the same two offerBasketType strings that initialState uses to pick the
     * button. Any other value does nothing, which matches the null button status given to such
     * offers.
     */
    private fun onOfferAction(offer: Offer, position: Int) {
        when (offer.offerBasketType) {
            "GO_STORE" -> goToStore()
            "ADD_TO_BASKET" -> addToCart(offer, position)
        }
    }

    /**
     * Does nothing without pricing data. Each type reads its own PricingUi field, for example D3A
     * reads ecoPartD3E. When that field is null, no bottom sheet is created or shown.
     */
    private fun showEcoPartSheet(ui: PricingUi?, type: EcoPartType) {
        ui ?: return
        when (type) {
            EcoPartType.D3A -> ui.ecoPartD3E?.let {
                view?.showBottomSheet(EcoPartBottomSheetFragment.newInstance(it))
            }
            EcoPartType.DEA -> ui.ecoPartDEA?.let {
                view?.showBottomSheet(EcoPartBottomSheetFragment.newInstance(it))
            }
            EcoPartType.ALL -> ui.ecoPartAll?.let {
                view?.showBottomSheet(EcoPartBottomSheetFragment.newInstance(it))
            }
            EcoPartType.PMCB -> ui.ecoPartPMCB?.let {
                view?.showBottomSheet(EcoPartBottomSheetFragment.newInstance(it))
            }
        }
    }

    /**
     * Needs both a view context and a non-null intent from createWebviewIntent. If either is
     * missing, nothing is started.
     */
    private fun openUrl(url: String) {
        view?.context?.let { ctx ->
            ctx.createWebviewIntent(url)?.let { intent ->
                view?.startActivity2(intent, false)
            }
        }
    }

    /**
     * One value for each eco-part callback on a tab, mapped by showEcoPartSheet to its matching
     * PricingUi field.
     */
    enum class EcoPartType { D3A, DEA, ALL, PMCB }
}
