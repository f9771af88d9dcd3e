package com.seltaro.galbeza.nomenclature.fragments.loader

import android.util.Log
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.NodeType
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import resources.R

/**
 * Loads the requested category once, then replaces the loader by the screen its kind asks for: a
 * web page, a node list or a family (product list); a category that fails to load is left with an
 * error message.
 */
class NomenclatureLoaderFragmentPresenter(
    v: NomenclatureLoaderView,
    private val nodeManager: NodeRepository
) : StatefulPresenter<NomenclatureLoaderView, NomenclatureLoaderComponent>(v) {

    override fun initialState() = NomenclatureLoaderComponent()

    override fun onStart() {
        super.onStart()
        val ui = view?.nomenclatureUi ?: return
        // A search's product list (its id is the typed words) and the great deals have no category to load: the
        // family lists what the search finds, or the great deals.
        if (ui.type == WhichElement.PRODUCT_LIST || ui.type == WhichElement.GREAT_DEALS) {
            view?.navController?.navigateToDirection(NomenclatureLoaderFragmentDirections.toFamily(ui))
            return
        }
        nodeManager.getCategoryById(ui.id)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({ category ->
                view?.navController?.navigateToDirection(directionTo(category, ui))
            }, {
                Log.e(logTag(), "An error occurred while we try to load node with id ${ui.id}", it)
                view?.showErrorMessage(R.string.generic_error)
                view?.navController?.popBackStack()
            })
            .addTo(disposables)
    }

    /**
     * The loaded category decides the kind; the caller, keyword and analytics context of the
     * request are kept.
     */
    private fun directionTo(category: Category, ui: NomenclatureUi) =
        if (category.type == NodeType.WEB) {
            NomenclatureLoaderFragmentDirections.toWebview(category.url, category.label)
        } else {
            val loaded = category.toNomenclatureUi(ui.callerType, ui.keyword, ui.searchAnalyticsContext) ?: ui
            if (loaded.type == WhichElement.NODE) {
                NomenclatureLoaderFragmentDirections.toNode(loaded)
            } else {
                NomenclatureLoaderFragmentDirections.toFamily(loaded)
            }
        }
}
