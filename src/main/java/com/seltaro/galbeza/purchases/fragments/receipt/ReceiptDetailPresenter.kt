/*
 * Drives the detail screen for a single receipt. It loads the receipt whose id comes from the
 * view's title, and keeps a loading, idle or error status plus the loaded receipt in
 * ReceiptDetailState. It turns user actions into analytics events and navigation. Receipt and
 * product requests run on a background scheduler and deliver their results on the main thread, and
 * each subscription is added to disposables. Product, add-to-cart and image clicks share one
 * track-and-open-product path. Question, review and share actions first fetch product data and
 * only then navigate or share, showing a generic error toast if the fetch fails.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import analytics.mapping.breadcrumbNames
import analytics.mapping.toProductAnalytics
import app.util.ShareUtils
import catalog.mapping.toListedProductAnalyticsData
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.garleno.analytics.features.commerce.ProductThumbnailClickEvent
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.purchases.manager.ReceiptsManager
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import com.seltaro.galbeza.purchases.model.ui.ProductUI
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.isTrue
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.showToast
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.webview.startWebviewActivity
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import resources.StringResources

class ReceiptDetailPresenter(
    view: ReceiptDetailView,
    private val receiptsManager: ReceiptsManager,
    private val productManager: ProductManager,
    private val storeManager: StoreManager,
    private val countryConfigManager: CountryConfigManager
) : StatefulPresenter<ReceiptDetailView, ReceiptDetailState>(view) {

    // Read lazily from the attached view, which must provide it
    val receiptId: String by lazy { this.view?.title!! }
    override val analyticsPage: AnalyticsPage = AccountPage.RECEIPT_DETAILS
    /**
     * Read once when the presenter is built, and false when there is no config or no flag, so
     * later config changes are not picked up.
     */
    private val questionsAnswersEnabled: Boolean =
        countryConfigManager.getConfig()?.questionsAnswers?.globalEnabled ?: false

    override fun initialState(): ReceiptDetailState {
        return ReceiptDetailState()
    }

    /**
     * The first access to receiptId happens here through loadReceipt, so the view's title must
     * already be set when the view is created.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        loadReceipt()
    }

    /**
     * Both download actions open the same PDF destination, this one with the invoice object and
     * downloadReceipt with a file path, and each records its own event.
     */
    fun downloadInvoice(invoice: InvoiceUI) {
        trackEvent(AccountEvent.RECEIPT_DOWNLOAD_INVOICE_BUTTON)

        view?.navController?.navigateToDirection(
            ReceiptDetailDirections.toInvoicePdf(invoice = invoice)
        )
    }

    fun downloadReceipt(pdfPath: String) {
        trackEvent(AccountEvent.RECEIPT_DOWNLOAD_RECEIPT_BUTTON)

        view?.navController?.navigateToDirection(
            ReceiptDetailDirections.toInvoicePdf(path = pdfPath)
        )
    }

    /**
     * Unlike questionsAnswersEnabled, this reads the current config on every call.
     */
    fun isPostReviewFromReceiptEnabled(): Boolean {
        return countryConfigManager.getConfig()?.productReviews?.postReviewFromReceiptEnabled.isTrue()
    }

    fun isQuestionsAnswersEnabled(): Boolean {
        return questionsAnswersEnabled
    }

    /**
     * Loading is set before subscribing. On success the receipt is stored and the state returns to
     * Idle. On failure only apiState changes, so copy keeps any receipt already loaded, for
     * example one shown before a refresh.
     */
    fun loadReceipt() {
        reduceState { copy(apiState = ReceiptDetailApiState.Loading) }
        receiptsManager.getReceipt(receiptId).subscribeOnBackgroundSingle().observeOnMainSingle()
            .subscribe({ receipt ->
                reduceState {
                    copy(
                        receipt = receipt,
                        apiState = ReceiptDetailApiState.Idle
                    )
                }
            }, {
                it.printStackTrace()
                reduceState { copy(apiState = ReceiptDetailApiState.Error) }
            }).addTo(disposables)
    }

    /**
     * The event is recorded even when the view or its context is gone and no web view opens.
     */
    fun onReportAfterSalesClick(url: String) {
        trackEvent(AccountEvent.RECEIPT_REPORT_AFTER_SALES_SERVICE_BUTTON)
        view?.context?.startWebviewActivity(url)
    }

    fun onProductClick(product: ProductUI, rank: Int) {
        trackAndOpenProduct(product, rank)
    }

    /**
     * Nothing is added to a cart here. The button records its own event and then opens the product
     * page like a plain product click.
     */
    fun onAddToCartClick(product: ProductUI, rank: Int) {
        trackEvent(AccountEvent.RECEIPT_ADD_TO_CART)
        trackAndOpenProduct(product, rank)
    }

    fun onProductImageClick(product: ProductUI, rank: Int) {
        trackAndOpenProduct(product, rank)
    }

    /**
     * Sends two events, a receipt-specific one and a thumbnail click. The rank is used only for
     * the thumbnail click's listed-product data. The product page then opens with the product id,
     * a header built from its id and label, and its media.
     */
    fun trackAndOpenProduct(product: ProductUI, rank: Int) {
        trackEvent(AccountEvent.ReceiptDetailsViewProductClickEvent(product.toAnalyticsData()))
        trackEvent(ProductThumbnailClickEvent(product.toProduct().toListedProductAnalyticsData(rank), analyticsPage))
        view?.navController?.navigateToDirection(
            ReceiptDetailDirections.toPdp(
                product = product.id,
                header = HeaderProductUi(product.id, product.label),
                media = product.media
            )
        )
    }

    /**
     * Fetches the product for the default store, then maps it into description, breadcrumb names
     * and analytics data for the ask-question screen.
     */
    fun onPostQuestionClick(product: ProductUI) {
        productManager.getProduct(
            id = product.id,
            storeId = storeManager.getDefaultStoreId()
        ).subscribeOnBackgroundSingle().observeOnMainSingle().subscribe({
            val productAnalyticsData = it.toProductAnalytics()
            // The description gets the view's context, null when it has none.
            view?.navController?.navigateToDirection(
                ReceiptDetailDirections.toAskQuestion(
                    productDescription = ProductDescriptionDataUi.map(it, context = view?.context),
                    breadcrumbs = it.breadcrumbs.breadcrumbNames().toTypedArray(),
                    productAnalytics = SDKProductAnalyticsData.map(productAnalyticsData)
                )
            )
        }, {
            // On failure no navigation happens. The stack trace is printed and a generic error
            // toast is shown.
            it.printStackTrace()
            view?.context.showToast(StringResources.generalErrorMessage)
        }).addTo(disposables)
    }

    fun onPostReviewClick(product: ProductUI) {
        productManager.getProduct(
            id = product.id,
            storeId = storeManager.getDefaultStoreId()
        ).subscribeOnBackgroundSingle().observeOnMainSingle().subscribe({
            view?.navController?.navigateToDirection(
                ReceiptDetailDirections.toAddReview(
                    productDescription = ProductDescriptionDataUi.map(it, context = view?.context),
                    productAnalytics = SDKProductAnalyticsData.map(it.toProductAnalytics()),
                    productBreadcrumbs = it.breadcrumbs?.let { breadcrumbsList ->
                        breadcrumbsList.breadcrumbNames()
                    }.orEmpty().toTypedArray()
                )
            )
        }, {
            it.printStackTrace()
            view?.context.showToast(StringResources.generalErrorMessage)
        }).addTo(disposables)
    }

    /**
     * Records no analytics. On failure the error is not printed and only the generic toast is
     * shown.
     */
    fun onShareProductClick(product: ProductUI) {
        productManager.getShare(product.id)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { response -> ShareUtils.shareWithDefaultTitle(view?.context, response.message, response.url) },
                { view?.context.showToast(StringResources.generalErrorMessage) }
            ).addTo(disposables)
    }

    /**
     * Reruns the full load, so the state goes back to Loading first.
     */
    fun refresh() {
        loadReceipt()
    }
}
