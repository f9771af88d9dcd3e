/*
 * Drives a store detail screen by keeping a Compose-observed StoreDetailState, loading store
 * details and an in-store features banner through Rx streams, and answering user taps with
 * analytics events and intents. openStore is the entry point: it saves the zip code and
 * coordinates, starts the detail load (Loading, then Success or Error), and for physical stores
 * starts a banner subscription that replaces any earlier one. A successful load caches the store
 * in currentStore, which refreshStore later needs to make it the chosen store with the saved zip
 * code and coordinates. Every state change copies the current StoreDetailState and passes it
 * through setState, and every subscription is collected in one CompositeDisposable.
 */
package com.seltaro.galbeza.store.fragment.detail

import com.garleno.analytics.analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.base.ui.BaseNavigator
import resources.R
import app.result.Result
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.features.instorexp.StoreDetailPage
import com.garleno.analytics.features.instorexp.StoreInStoreFeatureClick
import com.garleno.analytics.features.instorexp.StoreInStoreFeatureDisplay
import com.garleno.analytics.features.instorexp.StorePageCallStoreClick
import com.garleno.analytics.features.instorexp.StorePageCategoryClick
import com.garleno.analytics.features.instorexp.StorePageEmailStoreClick
import com.garleno.analytics.features.instorexp.StorePageNavigateToStoreClick
import com.garleno.analytics.features.instorexp.StoreScheduleGetInfoClick
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.dynamicLink.Target
import com.seltaro.galbeza.store.extensions.buildCustomerDetails
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.model.Banner
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.store.model.KeyPoint
import com.seltaro.galbeza.store.model.Service
import com.seltaro.galbeza.store.model.SocialNetwork
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.navigation.callNumber
import com.seltaro.galbeza.tech.navigation.navigateTo
import com.seltaro.galbeza.tech.navigation.sendEmail
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Uses its own Context for string resources and customer details, and the navigator's context for
 * launching webviews, dialers, maps and mail.
 */
open class StoreDetailHandler(
    private val context: Context,
    private val view: BaseNavigator,
    private val storeManager: StoreManager,
    private val userManager: UserManager,
    private val environmentManager: EnvironmentManager,
    private val inStoreStatusManager: InStoreTracker
) {
    /**
     * Each update swaps in a whole new StoreDetailState built with copy, so readers of state.value
     * always see a complete snapshot.
     */
    val state: MutableState<StoreDetailState> = mutableStateOf(StoreDetailState())
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from the composite so that a later openStore can pull out and dispose only the
     * banner stream and leave the detail load running.
     */
    private var bannerDisposable: Disposable? = null
    /**
     * Set only by showStore after a successful load; stays null until then, and refreshStore does
     * nothing while it is null.
     */
    private var currentStore: Store? = null
    /**
     * Saved by openStore only so that refreshStore can pass it to the store context later.
     */
    private var zipCode: String? = null
    private var latLng: LatLng? = null
    val store: Store?
        get() = currentStore
    /**
     * Compares ids only, so with no loaded store and no chosen store both sides are null and the
     * result is true.
     */
    val isCurrentStore: Boolean
        get() = (currentStore?.id == storeManager.getCurrentStore()?.id)

    fun setState(newState: StoreDetailState) {
        state.value = newState
    }

    fun getState(): StoreDetailState {
        return state.value
    }

    /**
     * Uses the id of the store being loaded, or an empty string if none has been requested yet.
     */
    fun trackSubStoreInfoClick(subStoreType: String) {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
            StoreScheduleGetInfoClick(
                getState().storeIdToLoad.orEmpty(),
                subStoreType
            )
        )
    }

    /**
     * Sends nothing unless the action is a screen identifier. LoyaltyCard and LoyaltyPage both
     * report as Card, BarcodeScanner and GenericScanner both report as ScanProduct, and any other
     * target sends nothing. Each event carries the page name built from storeIdToLoad. The mapping
     * must be kept in step with trackScreenIdentifierDisplay.
     */
    fun trackScreenIdentifierClick(action: Action) {
        if (action.isScreenIdentifier) {
            when (Target.findByValue(action.target)) {
                Target.Calculators -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureClick.Calculator(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.LoyaltyCard, Target.LoyaltyPage -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureClick.Card(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.BarcodeScanner, Target.GenericScanner -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureClick.ScanProduct(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.Brirotia -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureClick.Brirotia(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.ProductLocator -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureClick.GeolocProduct(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Same target-to-event mapping as trackScreenIdentifierClick, but it sends display events; a
     * target added to one method needs adding to the other.
     */
    fun trackScreenIdentifierDisplay(action: Action) {
        if (action.isScreenIdentifier) {
            when (Target.findByValue(action.target)) {
                Target.Calculators -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureDisplay.Calculator(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.LoyaltyCard, Target.LoyaltyPage -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureDisplay.Card(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.BarcodeScanner, Target.GenericScanner -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureDisplay.ScanProduct(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.Brirotia -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureDisplay.Brirotia(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                Target.ProductLocator -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
                        StoreInStoreFeatureDisplay.GeolocProduct(
                            StoreDetailPage(
                                getState().storeIdToLoad.orEmpty()
                            ).pageName
                        )
                    )
                }

                else -> {

                }
            }
        }
    }

    /**
     * Lowers the snackbar flag that setStoreLocation raises, so the confirmation shows once per
     * refresh.
     */
    fun resetState() {
        setState(getState().copy(displayConfirmationSnackBar = false))
    }

    /**
     * Each value of the in-store loading flag starts a fresh banner lookup for this store; a
     * lookup that yields nothing emits no item and leaves the current banner in state. The banner
     * is cleared only when the whole loading stream completes or fails. The disposable is stored
     * in bannerDisposable and also added to the composite.
     */
    private fun loadInStoreBanner(storeId: String) {
        bannerDisposable = inStoreStatusManager
            .observeLoading()
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .flatMapMaybe { isLoading: Boolean ->
                storeManager.getInStoreFeaturesBanner(
                    isLoading,
                    storeId,
                    Banner.Context.STORE
                )
            }
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribeBy(
                onNext = { banner: BannerBlock? ->
                    setState(
                        getState().copy(inStoreBanner = banner)
                    )
                },
                onComplete = {
                    setState(
                        getState().copy(inStoreBanner = null)
                    )
                    Log.d(
                        logTag(),
                        "In-store features banner loading error: no features available"
                    )
                },
                onError = { error: Throwable ->
                    setState(
                        getState().copy(inStoreBanner = null)
                    )
                    Log.e(logTag(), "In-store features banner error", error)
                }
            )
            .addTo(disposables)
    }

    fun openStore(
        storeId: String,
        storeType: StoreType,
        zipCode: String?,
        latitude: Float?,
        longitude: Float?
    ) {
        this.zipCode = zipCode
        // Coordinates are kept only when both are present; a latitude of 48.8f with a null
        // longitude gives null. Float to Double widens, so 48.8f becomes 48.79999923706055.
        latLng = if (latitude != null && longitude != null) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else {
            null
        }
        // The detail load starts before the banner is swapped, and the two run independently;
        // neither waits for the other.
        loadStoreData(storeId, storeType)
        // Removing from the composite also disposes the old banner stream, so it can no longer
        // overwrite inStoreBanner for the store just opened. For non-Store types no new stream
        // replaces it.
        bannerDisposable?.let { disposables.remove(it) }
        bannerDisposable = null
        if (storeType == StoreType.Store) {
            loadInStoreBanner(storeId)
        }
    }

    /**
     * storeIdToLoad is set before the request, so click analytics fired while loading already use
     * the new id.
     */
    fun loadStoreData(storeId: String, storeType: StoreType) {
        setState(getState().copy(storeIdToLoad = storeId))
        storeManager
            .getStoreDetail(storeId, storeType)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                // Runs when the subscription is made, so the Loading state is shown before the
                // background request returns.
                setState(
                    getState().copy(apiState = Result.Loading)
                )
            }
            .subscribeBy(
                onSuccess = { store: Store? -> showStore(store!!) },
                onError = { error: Throwable ->
                    Log.e(logTag(), "An error occured while we try to load store with id $storeId", error)
                    setState(
                        getState().copy(apiState = Result.Error("Error loading store $storeId", error))
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * The call event is sent even when the store has no phone number and nothing is dialed.
     */
    fun onCallStoreClick() {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(StorePageCallStoreClick(getState().storeIdToLoad.orEmpty()))
        getState().storeDataUI?.storeContacts?.phoneNumber?.let { dialPhone(it) }
    }

    /**
     * The event is sent only when a web contact form exists. The warning is logged when there is
     * no form, and also when the navigator has no context or no intent could be built, because the
     * let block then evaluates to null.
     */
    fun onContactFormClick() {
        getState().storeDataUI?.storeContacts?.webContactForm?.let { url ->
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(StorePageEmailStoreClick(getState().storeIdToLoad.orEmpty()))

                    // The page title comes from this handler's own Context, while the intent is
                    // built on the navigator's context.
                    view.context?.let { context ->
                        val intent =
                            context.createWebviewIntent(
                                url,
                                this@StoreDetailHandler.context.getString(R.string.contact_form_title)
                            )
                        intent?.also { view.startActivity2(it, false) }
                    }
                } ?: Log.w(logTag(), "Contact case not handled")
    }

    /**
     * The event is sent before the address is checked, so a tap is counted even when nothing
     * opens.
     */
    fun onNavigateToStoreClick() {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(StorePageNavigateToStoreClick(getState().storeIdToLoad.orEmpty()))

        getState().storeDataUI?.storeContacts?.address?.let { address ->
                    view.context?.let { context ->
                        context.navigateTo(address)
                    }
                }
    }

    /**
     * The tap is reported with the key point title, or an empty string if it has none.
     */
    fun onKeyPointClick(keyPoint: KeyPoint) {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
            StorePageCategoryClick.Keypoints(
                getState().storeIdToLoad.orEmpty(),
                keyPoint.title.orEmpty()
            )
        )

        // A URL that cannot be normalized ends the tap silently after the event. This path
        // launches through view.context.startActivity rather than startActivity2.
        keyPoint.redirectUrl?.let { url ->
                    val normalizeUrl = environmentManager.normalizeUrl(url, true) ?: return@let

                    view.context?.let { context ->
                        context.createWebviewIntent(normalizeUrl, keyPoint.title)?.let { intent ->
                            view.context?.startActivity(intent)
                        }
                    }
                }
    }

    /**
     * An email address wins over a web form: with both present, only the mail composer opens. The
     * mail body is one line of customer details, or an empty string when none can be built.
     */
    fun onMailClick() {
        getState().storeDataUI?.storeContacts?.let { contacts ->
            val email = contacts.mail
            val webContactForm = contacts.webContactForm

            when {
                // The email event is sent even if the navigator has no context. In that case the
                // block evaluates to null, and the trailing warning below is logged as well.
                email != null -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(StorePageEmailStoreClick(getState().storeIdToLoad.orEmpty()))

                    view.context?.let { context ->
                        context.sendEmail(
                            email,
                            bodyLines = listOf(this@StoreDetailHandler.context.buildCustomerDetails(userManager).orEmpty())
                        )
                    }
                }

                // Same contact form flow as onContactFormClick, reached only when the store has no
                // email address.
                webContactForm != null -> {
                    com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(StorePageEmailStoreClick(getState().storeIdToLoad.orEmpty()))

                    view.context?.let { context ->
                        context.createWebviewIntent(webContactForm, this@StoreDetailHandler.context.getString(R.string.contact_form_title))?.also {
                            view.startActivity2(it, false)
                        }
                    }
                }

                else -> {
                    Log.w(logTag(), "Contact case not handled")
                }
            }
        } ?: Log.w(logTag(), "Contact case not handled")
    }

    /**
     * The category label is the localized services title, not a service label. The page opened is
     * the environment's site URL.
     */
    fun onServicesClick() {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
            StorePageCategoryClick.Services(
                getState().storeIdToLoad.orEmpty(),
                context.getString(
                    R.string.services_title
                )
            )
        )

        // Nothing opens when the environment has no site URL; the event has already been sent.
        environmentManager.siteUrl?.let { url ->
                    view.context?.let { context ->
                        context.createWebviewIntent(
                            url,
                            this@StoreDetailHandler.context.getString(R.string.services_title)
                        )?.let { intent ->
                            view.context?.startActivity(intent)
                        }
                    }
                }
    }

    /**
     * Only a store that loaded successfully can be refreshed. It reuses the zip code and
     * coordinates saved by the last openStore.
     */
    fun refreshStore() {
        currentStore?.let {
            setStoreLocation(it, zipCode, latLng)
        }
    }

    /**
     * Works like onKeyPointClick, but the event and webview title use the service label, and an
     * empty string is reported when the label is missing.
     */
    fun onServiceClick(service: Service) {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
            StorePageCategoryClick.Services(
                getState().storeIdToLoad.orEmpty(),
                service.label.orEmpty()
            )
        )

        service.redirectUrl?.let { url ->
                    val normalizedUrl = environmentManager.normalizeUrl(url, true) ?: return@let

                    view.context?.let { context ->
                        context.createWebviewIntent(normalizedUrl, service.label)?.let { intent ->
                            view.context?.startActivity(intent)
                        }
                    }
                }
    }

    /**
     * The event reports the social network label's name, or an empty string when there is no
     * label.
     */
    fun onSocialNetworkClick(socialNetwork: SocialNetwork) {
        com.garleno.core.di.CustomerMobileSDK.analytics.sendEvent(
            StorePageCategoryClick.SocialNetwork(
                getState().storeIdToLoad.orEmpty(),
                socialNetwork.label?.name.orEmpty()
            )
        )

        // The URL is parsed as given, without normalization, and handed to the navigator as a VIEW
        // intent's data.
        socialNetwork.redirectUrl?.let { socialUrl ->
                    view.showDialogForResult(Intent.ACTION_VIEW) { intent: Intent -> intent.data = Uri.parse(socialUrl) }
                }
    }

    /**
     * Nothing happens when the navigator has no context.
     */
    private fun dialPhone(phone: String) {
        view.context?.let { context -> context.callNumber(phone) }
    }

    private fun showStore(store: Store) {
        // currentStore must be assigned before the state copy, because isFavorite reads
        // isCurrentStore, which compares this store with the chosen one.
        currentStore = store

        // The screen is tracked under the loaded store's id, which can differ from storeIdToLoad
        // if another load was started since.
        com.garleno.core.di.CustomerMobileSDK.analytics.trackScreen(StoreDetailPage(store.id.orEmpty()))

        setState(
            getState().copy(
                apiState = Result.Success,
                storeDataUI = StoreDataUI.fromStore(
                    store,
                    environmentManager.siteUrl,
                    context
                ),
                isFavorite = isCurrentStore
            )
        )
    }

    private fun setStoreLocation(store: Store, zipCode: String?, latLng: LatLng?) {
        // The store context is updated first. The state then records this store as the favorite
        // and raises the snackbar flag, which resetState lowers again.
        storeManager.updateStoreContext(store, zipCode, latLng)
        setState(
            getState().copy(
                storeIdToLoad = store.id,
                isFavorite = true,
                displayConfirmationSnackBar = true
            )
        )
    }
}
