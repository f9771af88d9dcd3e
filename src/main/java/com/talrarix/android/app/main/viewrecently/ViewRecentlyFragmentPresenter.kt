/*
 * Loads the viewed-product history for the current business unit and keeps an in-memory copy that
 * the fragment's list mirrors. Every resume reloads from ProductHistoryManager; swipes, undo, item
 * clicks and the clear dialog then change storage and the local list and redisplay through the
 * view. Storage writes are subscribed without waiting, so the local list changes at once.
 */
package com.talrarix.android.app.main.viewrecently

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import mappers.toEntities
import io.reactivex.Observable

/**
 * A consultation history Management Presenter.
 */
class ViewRecentlyFragmentPresenter @Inject constructor(
    v: ViewRecentlyView,
    private val countryConfigManager: CountryConfigManager,
    private val mProductHistoryManager: ProductHistoryManager
) : BasePresenter<ViewRecentlyView>(v) {

    /**
     * Set only by downloadData; removeProduct and saveProductView read it, so calling either
     * before the first load succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var products: MutableList<ViewedProductEntity>

    override fun onResume() {
        super.onResume()

        downloadData()
    }

    fun navigateToHome() {
        view?.navController?.let {
            it.navigateToDirection(ViewRecentlyDirections.homeAction())
        }
    }

    /**
     * Only view type 12 counts as swipeable; any other value returns false.
     */
    fun isProductViewType(viewType: Int): Boolean =
        viewType == 12

    /**
     * Maps stored rows into a mutable list so swipes and undo can edit it in place; on error the
     * exception only goes to Crashlytics and the view keeps what it last showed.
     */
    private fun downloadData() {
        mProductHistoryManager.getProductHistory(countryConfigManager.businessUnit)
            .map { it.toEntities().toMutableList() }
            .observeOnMainSingle()
            .subscribe({
                products = it
                view?.displayViewedProducts(products)
            }, { throwable ->
                FirebaseCrashlytics.getInstance().recordException(throwable)
            })
            .addTo(disposables)
    }

    /**
     * Re-enables history and shows an empty list; stored entries are not removed here.
     */
    fun clearHistory() {
        mProductHistoryManager.setAllowsBackupHistory(true)
        view?.displayViewedProducts(emptyList())
    }

    fun isHistoryEnabled(): Boolean =
        mProductHistoryManager.isAllowsBackupHistory()

    fun onFooterClick(data: Observable<Unit>) {
        data.subscribe {
            view?.showClearHistoryDialog {
                // After the user confirms, storage is cleared for the business unit and the list
                // is reloaded.
                mProductHistoryManager.clearProductHistory(countryConfigManager.businessUnit).subscribe()
                downloadData()
            }
        }.addTo(disposables)
    }

    fun onItemClick(data: Observable<ViewedProductEntity>) {
        // A click also removes the entry from history before navigating.
        data.subscribe { entity ->
            mProductHistoryManager.removeViewedProduct(
                countryConfigManager.businessUnit,
                entity
            )
                .subscribe()
            // An entity without productId is still removed from history but triggers no
            // navigation.
            entity.productId?.let { productId ->
                view?.navController?.let { controller ->
                    val headerProductUi = HeaderProductUi(productId, entity.label.orEmpty())
                    controller.navigateToDirection(
                        ViewRecentlyDirections.create(
                            productId,
                            header = headerProductUi,
                            media = entity.medias.firstOrNull()
                        )
                    )
                }
            }
        }.addTo(disposables)
    }

    fun saveProductView(item: ViewedProductEntity, position: Int) {
        mProductHistoryManager.addViewedProduct(
            item.productId.orEmpty(),
            item.dateTimeUpdated.toDate(),
            item.label,
            item.description,
            item.medias.firstOrNull()?.href,
            countryConfigManager.businessUnit
        ).subscribe({}, { throwable ->
            FirebaseCrashlytics.getInstance().recordException(throwable)
        })

        // If the list is empty it is reloaded from storage instead; undoing the only swiped row,
        // for example, takes this path.
        if (products.isEmpty()) {
            downloadData()
        } else {
            // The item returns to its old index: with [A, C] and B undone at 1, the list becomes
            // [A, B, C].
            products.add(position, item)
            view?.displayViewedProducts(products)
        }
    }

    fun removeProduct(position: Int): ViewedProductEntity {
        // removeAt throws IndexOutOfBoundsException for a position outside the list, so position
        // must match the displayed rows.
        val removedProduct = products.removeAt(position)
        mProductHistoryManager.removeViewedProduct(
            countryConfigManager.businessUnit,
            removedProduct
        )
            .subscribe()
        view?.displayViewedProducts(products)
        return removedProduct
    }
}
