package com.talrarix.android.app.fragments.homeV2.data

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.model.Banner
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.store.model.EventsBanners
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.LoyaltyState
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import errors.isIgnorable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import mappers.BannerToAdviceCardMapper

/**
 * Implementation of the [AdviceAndBannerSource] that uses [StoreManager] to load banners and [BannerToAdviceCardMapper] to build advice cards.
 *
 * @param context used to map the advice cards
 * @param isInStoreStatusManager to know if the user is in store
 * @param storeManager to load the banners
 * @param userManager to know the user's loyalty card and customer
 * @param coreWidgetRefreshManager to refresh the widget
 */
class CoreWidgetStoreRepositoryImpl(
    context: Context,
    isInStoreStatusManager: InStoreTracker,
    storeManager: StoreManager,
    userManager: UserManager,
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>
) : AdviceAndBannerSource {

    /**
     * SupervisorJob keeps a failure in one of the flows below from cancelling the others sharing
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Eagerly collected from construction, so readers see false until the tracker emits its first
     * value.
     */
    val inStoreStatus: StateFlow<Boolean> = isInStoreStatusManager
        .observeLoading()
        .subscribeOnMainObservable()
        .asFlow()
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Seeded with the card the user manager already holds, so the bottom banner can load before
     * any loyalty event arrives.
     */
    private val loyaltyCard = userManager.eventSubject
        .subscribeOnMainObservable()
        .asFlow()
        .map<LoyaltyState, LoyaltyCard?> {
            when (it) {
                LoyaltyState.NoLoyaltyCard -> null
                is LoyaltyState.ValidLoyaltyCard -> it.loyaltyCardAndProgram.loyaltyCard
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, userManager.loyaltyCard)

    private val customer = userManager.authStateSubject
        .subscribeOnMainObservable()
        .asFlow()
        .map<CustomerState, Customer?> {
            when (it) {
                // LoggedOut and Anonymous both map to null, and the StateFlow drops equal values,
                // so moving between them does not reload the top banner.
                CustomerState.LoggedOut, CustomerState.Anonymous -> null
                is CustomerState.LoggedCustomer -> it.customer
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, userManager.customer)

    /**
     * Loyalty banner, reloaded on refresh, in-store status or loyalty card changes
     */
    private val loyaltyBanner: StateFlow<BannerBlock?> = combine(
        coreWidgetRefreshManager.refreshState,
        inStoreStatus,
        loyaltyCard
    ) { refreshInstance, inStore, card ->
        InStoreInstance(refreshInstance, inStore, card)
    }.flatMapLatest {
        // flatMapLatest cancels a load still in flight when refresh, in-store status or card
        // changes, so a stale banner is never emitted.
        flow {
            val banner :BannerBlock? =
                storeManager.getInStoreBanner(it.isInStore).subscribeOnMainMaybe().awaitSingleOrNull()
            // An empty Maybe awaits as null; null is still emitted so the bottom banner is
            // cleared.
            if (banner == null) Log.d(logTag(), "Loyalty banner loading error: no loyalty program available")
            emit(banner)
        }.catch {
            // Ignorable errors emit nothing, so the last banner stays in place; other errors clear
            // it.
            if (!it.isIgnorable()) {
                Log.e(logTag(), "Loyalty banner error", it)
                emit(null)
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * In-store features banner of the homepage, reloaded on in-store status, refresh or customer changes
     */
    private val inStoreBanner = combine(
        inStoreStatus,
        coreWidgetRefreshManager.refreshState,
        customer
    ) { inStore, refreshInstance, customer ->
        InStoreInstance(refreshInstance, inStore, customer = customer)
    }.flatMapLatest {
        // The customer only triggers a new load here; getBanner receives only the in-store flag.
        flow {
            val banner :BannerBlock? =
                storeManager.getInStoreFeaturesBanner(it.isInStore, fromFeature = Banner.Context.HOMEPAGE).subscribeOnMainMaybe().awaitSingleOrNull()
            if (banner == null) Log.d(logTag(), "In-store features banner loading error: no features available")
            emit(banner)
        }.catch {
            if (!it.isIgnorable()) {
                Log.e(logTag(), "In-store features banner error", it)
                emit(null)
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Store event banners mapped to advice cards, reloaded on refresh
     */
    private val adviceCards: StateFlow<List<AdviceCardWidgetView.Companion.AdviceCardUi>> = coreWidgetRefreshManager.refreshState
        .flatMapLatest {
            flow {
                val eventsBanners :EventsBanners =
                    storeManager.getEventsBanners().subscribeOnMainSingle().await()
                // A null banner list gives an empty list rather than an error; each banner gets
                // its own mapper.
                emit(eventsBanners.banners?.map { BannerToAdviceCardMapper(context).map(it) } ?: emptyList())
            }.catch {
                // Ignorable errors keep the previous cards; other errors replace them with an
                // empty list.
                if (!it.isIgnorable()) {
                    Log.e(logTag(), "Event Banner features banner error", it)
                    emit(emptyList())
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Retrieves the list of [AdviceCardWidgetView.Companion.AdviceCardUi] from the [adviceCards] flow
     * @return the list of [AdviceCardWidgetView.Companion.AdviceCardUi] from the [adviceCards] flow
     */
    override fun loadAdviceCards() : StateFlow<List<AdviceCardWidgetView.Companion.AdviceCardUi>> = adviceCards

    /**
     * Retrieves the [BannerBlock] to be displayed on the top of the widget
     * @return the [BannerBlock] to be displayed on the top of the widget
     */
    override fun loadTopBanner() : StateFlow<BannerBlock?> = inStoreBanner

    /**
     * Retrieves the [BannerBlock] to be displayed on the bottom of the widget
     * @return the [BannerBlock] to be displayed on the bottom of the widget
     */
    override fun loadBottomBanner() : StateFlow<BannerBlock?> = loyaltyBanner
}
