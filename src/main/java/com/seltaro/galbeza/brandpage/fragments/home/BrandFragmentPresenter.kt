/*
 * Loads a brand page and a category for the brand id in the fragment arguments, caches each result
 * in a field and renders it through the view, and turns the view's item-click streams into
 * navigation. onStart starts two background fetches whose results reach the render lambdas on the
 * main thread. onViewCreated replays whatever is already cached, so a recreated view is filled
 * before the new fetches finish. Every click subscription and fetch is added to the shared
 * disposables of BasePresenter.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import android.content.Context
import androidx.navigation.NavDeepLinkRequest
import com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentUi
import com.seltaro.galbeza.brandpage.models.BrandPage
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.brandpage.models.HeaderBrandUi
import com.seltaro.galbeza.brandpage.models.PrensentationBrandUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.search_commons.models.ui.ProductListItemModel
import com.seltaro.galbeza.search_commons.models.ui.toListItem
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.model.MessageLevel
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.createNomenclatureIntent
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import app.brandpage.BrandPageRepository
import app.navigation.action.RedirectHandler
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class BrandFragmentPresenter(v: BrandFragmentView,
                             private val brandManager: BrandPageRepository,
                             private val nodeManager: NodeRepository) : BasePresenter<BrandFragmentView>(v) {

    /**
     * Read from the view once, on first use; later calls reuse this value. Its id serves as both
     * the brand id and the category id.
     */
    private val argumentUi by lazy { this.view?.fragmentUi!! }
    /**
     * Null until the first brand fetch succeeds; until then about clicks do nothing and
     * onViewCreated has nothing to replay.
     */
    private var brandPage: BrandPage? = null
    /**
     * Cached only so that onViewCreated can render it again.
     */
    private var category: Category? = null

    fun subscribeBannerOfferClick(itemClicked: Observable<String>) {
        itemClicked
            .subscribe {

            }
            .addTo(disposables)
    }

    /**
     * Opens another brand screen for the clicked node and ignores nodes without an id. For
     * example, a node with id "x" and a null label gives BrandFragmentUi(id = "x", label =
     * argumentUi.label).
     */
    fun subscribeNodeClick(itemClicked: Observable<Pair<Int, Node>>) {
        itemClicked
            .subscribe { pair ->
                pair.second.id?.let {
                    this.view?.navController?.navigateToDirection(BrandFragmentDirections.toBrandAction(
                        BrandFragmentUi(id = it, label = pair.second.label ?: argumentUi.label)
                    ))
                }
            }
            .addTo(disposables)
    }

    /**
     * Passes the clicked position together with the whole cached about list, not the clicked item,
     * so the pager can open on that entry.
     */
    fun subscribeAboutClick(itemClicked: Observable<Pair<Int, CommunicationContent>>) {
        itemClicked
            .subscribe { (position, _) ->
                brandPage?.brandAbout?.let { about ->
                    this.view?.navController?.navigateToDirection(BrandFragmentDirections.toAboutAction(
                        PagerAboutFragmentUi(
                            position,
                            about
                        )
                    ))
                }
            }
            .addTo(disposables)
    }

    /**
     * Nothing happens when the item has no redirect, the view has no context, or the handler
     * resolves no action. The intent is also started when a uri exists but there is no
     * navController.
     */
    fun subscribeNewsClick(itemClicked: Observable<Pair<Int, CommunicationContent>>) {
        itemClicked
            .subscribe { (_, model) ->
                model.redirect?.let { redirect ->
                    this.view?.context?.let { context ->
                        RedirectHandler().resolveAction(RedirectHandler.Companion.Param(context, this.view?.navController, redirect))?.let { action ->
                            // Navigate in-app when a deep link uri is available, otherwise start the resolved intent
                            this.view?.navController
                                ?.takeIf { action.uri.isNotNull() }
                                ?.let { it.navigate(NavDeepLinkRequest.Builder.fromUri(action.uri!!).build()) }
                                ?: context.startActivity(action.intent)
                        }
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * A null product id becomes an empty string for both the product argument and the header id.
     * Media is built only when an image url is present.
     */
    fun subscribeProductClick(itemClicked: PublishSubject<Pair<Int, ProductDescriptionDataUi>>) {
        itemClicked
            .subscribe { (_, t) ->
                this.view?.navController?.navigateToDirection(
                    BrandFragmentDirections.toPdpAction(
                        product = t.id ?: "",
                        header = HeaderProductUi(
                            id = t.id ?: "",
                            label = t.label
                        ),
                        media = t.imageUrl?.let { imageUrl -> Media.fromString(imageUrl) }
                    )
                )
            }
            .addTo(disposables)
    }

    /**
     * Same navigation as subscribeProductClick, except that the list item's id is passed as it is.
     */
    fun subscribeProductListItemClick(itemClicked: PublishSubject<Pair<Int, ProductListItemModel>>) {
        itemClicked
            .subscribe { (_, t) ->
                this.view?.navController?.navigateToDirection(
                    BrandFragmentDirections.toPdpAction(
                        product = t.id,
                        header = HeaderProductUi(
                            id = t.id,
                            label = t.label
                        ),
                        media = t.imageUrl?.let { imageUrl -> Media.fromString(imageUrl) }
                    )
                )
            }
            .addTo(disposables)
    }

    /**
     * Any emitted value opens the nomenclature screen for this brand, passing false to
     * startActivity2, whereas a failed brand fetch passes true.
     */
    fun subscribeNomenclatureClick(itemClicked: Observable<Any>) {
        itemClicked
            .subscribe {
                this.view?.context.createNomenclatureIntent(
                    NomenclatureUi(argumentUi.id, argumentUi.label, callerType = CallerType.UNKNOWN, type = WhichElement.BRAND)
                )?.let { view?.startActivity2(it, false) }
            }
            .addTo(disposables)
    }

    override fun onStart() {
        super.onStart()

        // doAfterSuccess is placed before the scheduler switches, so the field is set on the
        // fetch's thread rather than on the main thread. On failure, the nomenclature screen for
        // the same brand is opened instead of an error message.
        brandManager.fetchBrandPage(argumentUi.id)
            .doAfterSuccess { brandPage = it }
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(onSuccessBrand) { _ ->
                this.view?.context.createNomenclatureIntent(
                    NomenclatureUi(argumentUi.id, argumentUi.label, callerType = CallerType.UNKNOWN, type = WhichElement.BRAND)
                )?.let { view?.startActivity2(it, true) }
            }
            .addTo(disposables)

        // Uses the brand id as the category id, with 10 passed through unchanged to the
        // repository.
        nodeManager.getCategoryById(argumentUi.id, 10)
            .doAfterSuccess { category = it }
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(onSuccessCategory) {
                // Falls back to the text "ERROR" when the throwable carries no message.
                this.view?.showMessage(MessageView.Builder()
                    .setLevel(MessageLevel.Error)
                    .setMessage(it.message ?: "ERROR")
                    .build())
            }
            .addTo(disposables)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // With no cached page, only the keyboard is hidden; the page appears later through
        // onStart's fetch.
        brandPage?.let { onSuccessBrand(it) } ?: kotlin.run { this.view?.hideKeyboard() }
        category?.let { onSuccessCategory(it) }
    }

    /**
     * The header gets an empty string when the page has no media href, plus fixed "" and null for
     * its last two values. Products are shown only when topProducts has contents, while both
     * communication lists are passed even when null.
     */
    val onSuccessBrand: (BrandPage) -> Unit = {
        this.view?.showHeader(HeaderBrandUi(it.banner, it.media?.href ?: "", it.label, "", null))
        this.view?.showPresentation(PrensentationBrandUi(it.headline, it.description))
        it.topProducts?.contents?.let {
            this.view?.showProducts(it)
        }
        this.view?.showCommunications(it.brandCommunicationContent);
        this.view?.showOtherCommunications(it.brandAbout)
    }

    /**
     * The product list is always refreshed, with an empty list when the category carries no
     * products; the context is the view's context, null when it has none.
     */
    private val onSuccessCategory: (Category) -> Unit = {
        it.children?.let { nodes ->
            this.view?.showNodes(nodes)
        }
        this.view?.showProductList(
            it.productsInformation?.products?.map { product -> product.toListItem(this.view?.context) } ?: listOf()
        )
    }
}
