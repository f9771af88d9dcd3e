/*
 * Exposes three shared home-screen values: the secondary commercial operation, the highlight
 * banner and the instant-offer banners. Each one reloads from the highlight repository whenever
 * the refresh manager's state emits. Because they are started eagerly in a background scope,
 * loading begins as soon as the object is built, and every caller reads the same latest value. A
 * failed load is logged and replaced by null or an empty list, while a cancelled load emits
 * nothing, so the previous value stays.
 */
package com.talrarix.android.app.fragments.homeV2.data

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.highlight.model.HighlightBannerUi
import com.seltaro.galbeza.highlight.model.SecondaryComOperationUi
import com.seltaro.galbeza.highlight.model.toHighlightBannerUi
import com.seltaro.galbeza.highlight.model.toSecondaryComOperationUi
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import errors.isCancellation
import highlight.repository.HighlightRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.await

/**
 * Implementation of [HomeContentSource] that reloads the secondary commercial operation, the highlight banner
 * and the instant offers from the [HighlightRepository] each time the [CoreWidgetRefreshManager] emits.
 *
 * @param context used to map the highlight banner to its UI model
 * @param coreWidgetRefreshManager source of the refresh events
 * @param highlightManager requests the highlight content
 */
class CoreWidgetOpeComRepositoryImpl(
    context: Context,
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    highlightManager: HighlightRepository,
    nodeManager: NodeRepository,
) : HomeContentSource {


    /**
     * The SupervisorJob keeps a failure in one of the three collections from cancelling the other
     * two, and the work runs on the Default dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * flatMapLatest cancels a request still in flight when a new refresh arrives, so only the
     * newest result is published; the value is null until the first load finishes.
     */
    private val secondaryComOperation: StateFlow<SecondaryComOperationUi?> = coreWidgetRefreshManager.refreshState
        .flatMapLatest {
            flow {
                // await suspends until the Single succeeds, or throws its error into the catch
                // below.
                val operation = highlightManager.getSecondaryOperation().subscribeOnMainSingle().await()
                emit(operation.toSecondaryComOperationUi())
            }.catch { e ->
                if (e.isCancellation().not()) {
                    Log.e(this.logTag, "Banner loading error", e)
                    emit(null)
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Returns the same StateFlow on every call, so callers share one load instead of starting
     * their own.
     */
    override fun getSecondaryOperation(): StateFlow<SecondaryComOperationUi?> = secondaryComOperation


    private val highlight: StateFlow<HighlightBannerUi?> = coreWidgetRefreshManager.refreshState
        .flatMapLatest {
            flow {
                val banner = highlightManager.getHighlight().subscribeOnMainSingle().await()
                emit(banner.toHighlightBannerUi(context))
            }.catch { e ->
                if (e.isCancellation().not()) {
                    Log.e(this.logTag, "Banner loading error", e)
                    emit(null)
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, null)


    /**
     * Like the secondary operation, null means either not loaded yet or the last load failed.
     */
    override fun getHighlightBanner(): StateFlow<HighlightBannerUi?> = highlight


    private val instantOffers: StateFlow<List<HomeBannerUi>> = coreWidgetRefreshManager.refreshState
        .flatMapLatest {
            flow {
                val banners = highlightManager.getInstantOffers().subscribeOnMainSingle().await()
                // Each offer becomes a banner with its label as the title and its id as the
                // description; for example, an offer without an illustration gets a null imageUrl.
                // A null label or id throws here, so the whole list is replaced by an empty one.
                emit(
                    banners.map { banner ->
                        HomeBannerUi(
                            "BANNER_ITEM_OFFER",
                            widgetType = 2,
                            title = banner.label!!,
                            description = banner.id!!,
                            imageUrl = banner.illustrationImage?.url
                        )
                    }
                )
            }.catch { e ->
                if (e.isCancellation().not()) {
                    Log.e(this.logTag, "instantOffers loading error", e)
                    // An empty list, not null, marks a failed load, matching the initial value.
                    emit(emptyList())
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    override fun getHomeBanners(): StateFlow<List<HomeBannerUi>> = instantOffers


}
