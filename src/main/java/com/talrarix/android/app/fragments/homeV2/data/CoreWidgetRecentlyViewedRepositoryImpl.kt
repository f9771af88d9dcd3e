/*
 * Publishes a carousel of recently viewed products that is rebuilt on each emission of the widget
 * refresh state. Each refresh watches up to 5 history entries for the country's business unit,
 * fetches those products for the default store and maps them to carousel UI models. Nested
 * flatMapLatest cancels an in-flight load when a newer refresh or history emission arrives. The
 * result is shared as a StateFlow collected eagerly from construction, starting as an empty list.
 */
package com.talrarix.android.app.fragments.homeV2.data

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.await

class CoreWidgetRecentlyViewedRepositoryImpl(
    productHistoryManager: ProductHistoryManager,
    productManager: ProductManager,
    storeManager: StoreManager,
    context: Context,
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>
) : HomeCarouselSource {

    /**
     * Nothing in this class cancels this scope, so the eager collection keeps running for as long
     * as this object exists.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val productCarousels: StateFlow<List<ProductCarouselDataUi>> = coreWidgetRefreshManager.refreshState
        .flatMapLatest { refreshInstance: RefreshInstance ->
            val businessUnit = refreshInstance.countryConfig?.businessUnit
            // Without a business unit the history is treated as empty, which emits nothing downstream
            val productFlow = if (businessUnit == null) {
                flowOf(emptyList<ProductViewedLightDto>())
            } else {
                productHistoryManager.observeRecentProductHistory(businessUnit,5)
            }
            productFlow.flatMapLatest { products ->
                flow {
                    // An empty history emits nothing, so the StateFlow keeps the previous carousel
                    // instead of resetting to empty.
                    if (products.isEmpty()) return@flow
                    // The Rx result is awaited, so cancellation by flatMapLatest also ends this
                    // wait.
                    val historicProducts = productManager.getProducts(
                        productIds = products.map { it.id },
                        storeId = storeManager.getDefaultStoreId()
                    ).map { mapViewedProducts(products, it) }.await()
                    emit(ProductCarouselDataUi.map(historicProducts, context))
                }.catch { throwable ->
                    if (throwable !is CancellationException) {
                        // A load failure publishes an empty carousel, while a
                        // CancellationException is absorbed without emitting.
                        Log.e(logTag(), "Product History loading error", throwable)
                        emit(emptyList())
                    }
                }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Every caller gets the same shared flow, so collecting it never starts another load.
     */
    override fun getProductCarousels(): StateFlow<List<ProductCarouselDataUi>> = productCarousels
}
