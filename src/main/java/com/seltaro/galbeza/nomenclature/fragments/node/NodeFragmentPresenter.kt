/*
 * Drives the node screen. It loads the category named by the view's nomenclatureUi, or the root
 * node when there is none, and turns its children into a flat or sectioned item list held in
 * NodeFragmentState. Each load subscribes on a background thread, delivers on the main thread and
 * is added to disposables. A click on an item fetches that node again and then opens a webview or
 * a loader screen, while openSeeAll reopens this screen in see-all mode.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import android.util.Log
import com.garleno.analytics.features.commerce.SearchCategoryPage
import com.garleno.analytics.features.commerce.SearchType
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import app.logging.NodeCategoryEmptyLog
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.GroupedChildren
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import app.result.Result
import io.reactivex.rxkotlin.addTo

class NodeFragmentPresenter(
    v: NodeView,
    private val nodeManager: NodeRepository
) : StatefulPresenter<NodeView, NodeFragmentState>(v) {

    /**
     * The title prefers the label over the keyword. showSeeAll is the inverse of view.isLoading(),
     * and true when no view is attached.
     */
    override fun initialState() =
        NodeFragmentState(
            view?.nomenclatureUi?.let { it.label ?: it.keyword },
            emptyList(),
            Result.Success,
            view?.isLoading()?.not() ?: true
        )

    override fun onStart() {
        super.onStart()

        // When a category fails to load, the loader is shown and the error is stored, with an
        // empty message if the throwable has none.
        view?.nomenclatureUi?.let { ui ->
            requestNode(
                id = ui.id,
                onSuccess = onBindNode,
                onError = {
                    Log.e(logTag(), "An error occurred while we try to load node with id ${ui.id}", it)

                    view?.showLoader()
                    reduceState { state ->
                        state.copy(apiState = Result.Error(it.message ?: "", it))
                    }
                }
            )

        } ?: loadRoot()
    }

    /**
     * The categories tab opens without a category: it lists the first level of the tree, from its
     * root node.
     */
    private fun loadRoot() {
        // The root's label replaces the title only when it is not null, and its children are
        // listed without sections.
        nodeManager.rootNode()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { root ->
                    reduceState { state ->
                        state.copy(
                            title = root.label ?: state.title,
                            data = buildItems(emptyList(), root.children ?: emptyList()),
                            apiState = Result.Loading
                        )
                    }
                },
                {
                    Log.e(logTag(), "An error occurred while we try to load the root node", it)
                    reduceState { state -> state.copy(apiState = Result.Error(it.message ?: "", it)) }
                }
            )
            .addTo(disposables)
    }

    /**
     * Tracks the category page, then replaces the title and items. See-all stays on only if it was
     * already on and the category has sections, so true with empty groupedChildren becomes false.
     */
    private val onBindNode = { json: Category ->
        trackScreen(SearchCategoryPage(category = json.label ?: "", searchType = SearchType.WITH_RESULT, ""))

            reduceState { state ->
                state.copy(
                    title = json.label ?: state.title,
                    data = buildItems(json.groupedChildren, json.children ?: emptyList()),
                    apiState = Result.Loading,
                    showSeeAll = state.showSeeAll && json.groupedChildren.isNotEmpty()
                )
            }

        if((json.children ?: emptyList()).isEmpty()) {
            // A category whose children are null or empty is still shown but logged as a warning,
            // with empty strings for a missing id or label.
            CustomerMobileSDK.logs.logWarning(
                NodeCategoryEmptyLog(
                    id = json.id.orEmpty(),
                    label = json.label.orEmpty()
                )
            )
        }
    }


    fun onItemClick(data: Node) {
        // A node without an id is ignored. Otherwise the category is fetched again so that its
        // type decides the destination.
        requestNode(id = data.id ?: return, onSuccess = {
            if (it.type == "web") {
                view?.navController?.navigateToDirection(
                    NodeFragmentDirections.toNodeToWebview(
                        it.url,
                        it.label
                    )
                )
            } else {
                // Other nodes become a NomenclatureUi that carries the current screen's analytics
                // context, and nothing is navigated when the conversion yields null.
                it.toNomenclatureUi(
                    context = view?.nomenclatureUi?.searchAnalyticsContext
                )?.let { ui ->
                    view?.navController?.navigateToDirection(
                        NodeFragmentDirections.toNodeToLoader(
                            ui
                        )
                    )
                }
            }
            reduceState { state -> state.copy(apiState = Result.Loading) }

        }, onError = {
            reduceState { state -> state.copy(apiState = Result.Error(it.message ?: "", it)) }
        })
    }

    private fun requestNode(
        id: String,
        onSuccess: (Category) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // apiState is set to Success at subscription. The onError parameter defaults to doing
        // nothing.
        nodeManager.getCategoryById(id)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { state -> state.copy(apiState = Result.Success) } }
            .subscribe(
                { onSuccess(it) },
                { onError(it) }
            )
            .addTo(disposables)
    }

    // Children are listed by section, unless there are no sections or the view asks for a flat list
    private fun buildItems(data: List<GroupedChildren>, children: List<Node>): List<NodeListItem> =
        if (data.isEmpty() || view?.isLoading() == true) {
            // In flat mode every entry is marked as being in the last group and only the final
            // child as last, so [x, y] gives (x, true, false), (y, true, true).
            children.mapIndexed { index, value ->
                NodeListItem.NodeEntry(value, true, children.lastIndex == index)
            }
        } else {
            // Each section emits its title and then its children, flagged by whether the section
            // is the last one and whether the child ends it. Sections A[a1, a2] and B[b1] give A,
            // (a1, false, false), (a2, false, true), B, (b1, true, true).
            data.flatMapIndexed { indexSection, section ->
                listOf(NodeListItem.SectionTitle(section.groupName)) +

                        section.children.mapIndexed { index, value ->
                            NodeListItem.NodeEntry(
                                value,
                                data.lastIndex == indexSection,
                                section.children.lastIndex == index
                            )
                        }

            }
        }

    /**
     * Reopens the node screen for the same nomenclatureUi with seeAll set. When no view is
     * attached, nothing happens.
     */
    fun openSeeAll() {
        val search = view?.nomenclatureUi
        view?.let {
            it.navController?.navigateToDirection(
                NodeFragmentDirections.toNodeToNode(
                    nomenclatureUi = search,
                    seeAll = true
                )
            )
        }
    }

}
