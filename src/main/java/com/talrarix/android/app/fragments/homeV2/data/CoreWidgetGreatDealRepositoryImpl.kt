/*
 * Exposes a deals carousel that reloads whenever the widget refresh manager's refreshState emits.
 * Each emission runs one repository fetch, awaits the Rx Single and maps the products to carousel
 * UI items. transformLatest cancels an unfinished fetch once a newer refresh signal arrives. The
 * result lives in a StateFlow that starts at once in a class-owned scope and begins as an empty
 * list.
 */
package com.talrarix.android.app.fragments.homeV2.data

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import errors.isCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await

/**
 * Objectif : Source plombée sur le CoreWidgetRefreshManager
 * Réaction : Récupère 5 produits en promotion, les transforme via
 * ProductCarouselDataUi.map et émet une liste vide en cas d'erreur
 *
 * @param context utilisé pour le mapping des produits
 * @param nodeManager fournit les produits en promotion
 * @param coreWidgetRefreshManager Plombier du widget, obtient un signal si on demande un rechargement
 */
public class CoreWidgetGreatDealRepositoryImpl(
    context: Context,
    nodeManager: NodeRepository,
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
) : ProductCarouselSource {
    /**
     * The scope keeps the eager StateFlow below collecting; SupervisorJob stops one failing child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val productCarousels: StateFlow<List<ProductCarouselDataUi>> =
        coreWidgetRefreshManager.refreshState
            .transformLatest {
                // Each refresh gets its own inner flow, so catch handles that fetch's error
                // without ending the outer refreshState collection.
                emitAll(
                    flow {
                        val products =
                            nodeManager
                                .getGreatDeals(limit = 5)
                                .subscribeOnMainSingle()
                                .map {
                                    // A null productsInformation or products list becomes an empty
                                    // list here, giving an empty carousel rather than an error.
                                    ProductCarouselDataUi.map(
                                        items = it.productsInformation?.products.orEmpty(),
                                        context = context,
                                    )
                                }.await()
                        emit(products)
                    }.catch {
                        // Errors that isCancellation flags, such as a fetch dropped for a newer
                        // refresh, emit nothing, so the state keeps its last value.
                        if (!it.isCancellation()) {
                            Log.e(logTag(), "Great Deal loading error", it)
                            emit(emptyList())
                        }
                    },
                )
            }.stateIn(scope, started = SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Each caller gets the same shared StateFlow, so one fetch per refresh serves all collectors.
     */
    override fun getProductCarousels(): StateFlow<List<ProductCarouselDataUi>> = productCarousels
}
