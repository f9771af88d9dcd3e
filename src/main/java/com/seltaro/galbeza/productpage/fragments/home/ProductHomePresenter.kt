/*
 * Drives the product detail page's home screen by keeping a ProductHomeState whose items list
 * holds one entry per ProductPageItemType, each built by a small builder and merged in through
 * addOrReplaceItem. A load starts in reloadState, which first shows the header and gallery passed
 * in by navigation, then loadProductSections starts six independent requests (variants, reviews,
 * cross sell, bought together, product, score card) that may finish in any order and each update
 * only their own sections. loadProduct stores the Product, its analytics data and breadcrumbs in
 * fields that most click handlers and several builders read later, so those handlers do nothing
 * until it has succeeded. A change of store context after the first emission reruns every section
 * load with the new store id. The internal forwarders at the end let other code in the package
 * reach the private builders and handlers.
 */
package com.seltaro.galbeza.productpage.fragments.home

import analytics.mapping.breadcrumbNames
import analytics.mapping.toListedProductAnalytics
import analytics.mapping.toProductAnalytics
import catalog.mapping.toListedProductAnalyticsData
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.ImageView
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import app.calculator.CalculatorService
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.WishlistOverlayPage
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData
import com.garleno.analytics.features.commerce.MediaType
import com.garleno.analytics.features.commerce.PdpPage
import com.garleno.analytics.features.commerce.ProductAddToCartEvent
import com.garleno.analytics.features.commerce.ProductAddToWishlistButtonClickEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductConsultStoreStockClickEvent
import com.garleno.analytics.features.commerce.ProductCustomerReviewsClickEvent
import com.garleno.analytics.features.commerce.ProductDocumentsClickEvent
import com.garleno.analytics.features.commerce.ProductDocumentsPage
import com.garleno.analytics.features.commerce.ProductDoubleQuantitySelectorDisplayEvent
import com.garleno.analytics.features.commerce.ProductFeaturesClickEvent
import com.garleno.analytics.features.commerce.ProductFlooringQuantitySelectorDisplayEvent
import com.garleno.analytics.features.commerce.ProductHomeIndexClickEvent
import com.garleno.analytics.features.commerce.ProductMediaAnalyticsData
import com.garleno.analytics.features.commerce.ProductMediaDisplayEvent
import com.garleno.analytics.features.commerce.ProductPostQuestionClickEvent
import com.garleno.analytics.features.commerce.ProductPostReviewClickEvent
import com.garleno.analytics.features.commerce.ProductPresentationClickEvent
import com.garleno.analytics.features.commerce.ProductSamplesDisplayEvent
import com.garleno.analytics.features.commerce.ProductSeeAllQuestionsClickEvent
import com.garleno.analytics.features.commerce.ProductSeeAllReviewsClickEvent
import com.garleno.analytics.features.commerce.ProductSeeCategoryClickEvent
import com.garleno.analytics.features.commerce.ProductShareClickEvent
import com.garleno.analytics.features.commerce.ProductSimpleQuantitySelectorDisplayEvent
import com.garleno.analytics.features.commerce.ProductTakeBackClickEvent
import com.garleno.analytics.features.commerce.ProductThumbnailClickEvent
import com.garleno.analytics.features.commerce.ProductThumbnailDisplayEvent
import com.garleno.analytics.features.commerce.ProductType
import com.garleno.analytics.features.commerce.RemoteSellingClickEvent
import com.garleno.analytics.features.commerce.RemoteSellingDisplayEvent
import com.garleno.analytics.features.commerce.SellerType
import com.garleno.analytics.features.common.NavigationPage
import com.garleno.calculators.calculators
import com.garleno.calculators.features.CalculationAerator
import com.garleno.calculators.features.CalculationConcrete
import com.garleno.calculators.features.CalculationFloorTile
import com.garleno.calculators.features.CalculationHeater
import com.garleno.calculators.features.CalculationMortar
import com.garleno.calculators.features.CalculationPaint
import com.garleno.calculators.features.CalculationParquet
import com.garleno.calculators.features.CalculationTerrace
import com.garleno.calculators.features.CalculationWallpaper
import com.garleno.calculators.features.CalculationWaterPump
import com.garleno.calculators.features.CalculationWireMesh
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.deeplinking.model.extension.process
import com.seltaro.galbeza.deeplinking.model.extension.toRedirection
import com.seltaro.galbeza.productpage.dialog.wishlist.AddToWishListBottomSheetFragment
import com.seltaro.galbeza.productpage.fragments.calculators.CalculationsModalBottomSheet
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent.CharacteristicsComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent.DocumentComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent.EmptyComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent.PresentationComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent.ScoreCardComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent.TakeBackComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.BoughtTogetherItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.BundleItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.CalculatorItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.CategoryLinkItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.CrossSellItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.DeliveryItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.GalleryItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.HeaderItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.InstallmentItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.OffersItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.PriceItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.ProductInfoItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.QnAItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.RemoteSellingItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.ReviewsItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.SamplesItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.SecondLifeItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.VariantsItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem.VendorItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItemType
import com.seltaro.galbeza.productpage.fragments.home.compose.item.addOrReplaceItem
import com.seltaro.galbeza.productpage.fragments.infos.tabs.Tabs
import com.seltaro.galbeza.productpage.fragments.installment.InstallmentContentType
import com.seltaro.galbeza.productpage.fragments.offers.ecoPart.EcoPartBottomSheetFragment
import com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectBottomSheetFragment
import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import com.seltaro.galbeza.productpage.model.CrossSellDataUi
import com.seltaro.galbeza.productpage.model.RefurbishedDataUi
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.productpage.model.ReviewsMedias
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityWebUi
import com.seltaro.galbeza.productpage.model.offer.OfferStockAvailabilityUi
import com.seltaro.galbeza.productpage.model.offer.OfferUnavailableUi
import com.seltaro.galbeza.productpage.model.toSampleUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.productpage.widgets.models.ParentCategoryDataUi
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionMapper
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.productpage.widgets.models.ProductTakeBackUi
import com.seltaro.galbeza.productpage.widgets.models.RefundOffer
import com.seltaro.galbeza.search_commons.PremiumContent
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.OffersResult
import com.seltaro.galbeza.search_commons.models.offers.OneySimulation
import com.seltaro.galbeza.search_commons.models.offers.PaypalSimulation
import com.seltaro.galbeza.search_commons.models.offers.Simulation
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelectorType
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType
import com.seltaro.galbeza.search_commons.models.product.ProductSample
import com.seltaro.galbeza.search_commons.models.product.TakeBack
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.ScoreCardDataUi
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.extensions.navigateToStore
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.copyToClipboard
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.showToast
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.toArrayList
import com.seltaro.galbeza.tech.core.extensions.toListOrEmpty
import com.seltaro.galbeza.tech.core.extensions.vibrate
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorUi
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.medialoader.extensions.toScaleAndAlignment
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia
import com.seltaro.galbeza.tech.navigation.openExternalLink
import com.seltaro.galbeza.tech.navigation.productonmap.createProductOnMapIntent
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import com.seltaro.galbeza.user.model.cart.ProductCart
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import price.BlockPriceDataMapper
import resources.R
import app.result.Result
import app.util.ShareUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Presenter bound to a ProductHomeView; calculatorManager is a map of calculator services keyed by
 * name, and getAirflowCalculator requires it to hold an "Airflow" entry or onCalculatorClick
 * throws.
 */
class ProductHomePresenter(
    v: ProductHomeView,
    private val context: Context,
    internal val productManager: ProductManager,
    private val inStoreManager: InStoreRepository,
    private val cartManager: CartManager,
    internal val storeManager: StoreManager,
    private val productHistoryManager: ProductHistoryManager,
    internal val countryConfigManager: CountryConfigManager,
    private val inStoreStatusManager: InStoreTracker,
    private val configManager: ConfigManager,
    private val environmentManager: EnvironmentManager,
    private val calculatorManager: Map<String, CalculatorService>,
    private val caracteristicMapper: ProductCalculatorMapper = ProductCalculatorMapper()
) : StatefulPresenter<ProductHomeView, ProductHomeState>(v) {

    /**
     * Loaded product; null until loadProduct succeeds, and every handler that reads it returns or
     * logs without acting while it is null.
     */
    private var product: Product? = null
    /**
     * Score card set by loadScoreCard; buildProductInfoItem adds a score card component only once
     * this is non-null, and loadProduct reads its value into the analytics data, so a score card
     * arriving after the product is not reflected in productAnalytics.
     */
    internal var scoreCard: ScoreCardDataUi? = null
    /**
     * Analytics view of the loaded product; while null every track call guarded by it is skipped
     * and the thumbnail handlers fall back to NavigationPage.HOMEPAGE as their page.
     */
    internal var productAnalytics: ProductAnalyticsData? = null
    /**
     * Breadcrumb names of the loaded product, passed as arrays to the question, review and info
     * screens and into add-to-cart events; empty until the product loads.
     */
    private var breadcrumbs: List<String> = emptyList()
    /**
     * Derived from productAnalytics in loadProduct and forwarded to the review and question
     * screens, which receive null if they open before that.
     */
    private var sdkAnalytics: SDKProductAnalyticsData? = null

    /**
     * These country flags are read once when the presenter is built, so later config changes do
     * not affect this instance.
     */
    private val postReviewEnabled: Boolean =
        countryConfigManager.getConfig()?.productReviews?.postReviewEnabled ?: false

    private val scoreCardsEnabled: Boolean = countryConfigManager.getConfig()?.productDetails?.getScoreCardsEnabled ?: false

    private val globalReviewsEnabled: Boolean = countryConfigManager.getConfig()?.productReviews?.globalEnabled ?: false

    private val questionsAnswersEnabled: Boolean =
        countryConfigManager.getConfig()?.questionsAnswers?.globalEnabled ?: false

    /**
     * Seeded from the view at construction; if the view is absent these start as null, null and an
     * empty list and reloadState shows the loader instead of loading.
     */
    internal var productId: String? = view?.productId
    private var headerProduct: HeaderProductUi? = view?.headerUi
    private var medias: List<Media> = view?.media.toListOrEmpty()

    /**
     * Starting state before any section is built; reloadState and the loaders fill it afterwards.
     */
    override fun initialState() = ProductHomeState()

    override fun onCreate() {
        super.onCreate()
        // Builds the first state as soon as the presenter is created, before onStart subscribes to
        // store changes.
        reloadState()
    }

    override fun onStart() {
        super.onStart()
        // Store changes change prices, stock and availability, so each change reloads every
        // section for the current productId; skip(1) drops the first emission so that only later
        // changes trigger a reload, leaving the initial load to reloadState.
        storeManager.observeStoreContext()
            .observeOnMainObservable()
            .skip(1)
            .subscribeBy(
                onError = {
                    view?.showAlertTitle(R.string.generic_error, AlertState.ERROR)
                },
                onNext = {
                    productId?.let { loadProductSections(it) }
                }
            ).addTo(disposables)
    }

    /**
     * Marks the product as favourite when a result returns with request code 14 and RESULT_OK; any
     * other result is only passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            reduceState { copy(wishlistState = wishlistState.copy(isFavorite = true)) }
        }
    }

    fun loadProductData(id: String, headerUi: HeaderProductUi?, media: Media?) {
        // Asking again for the product already shown is ignored, even if a different header or
        // media is supplied, so sections are not reloaded twice.
        if (id != productId) {
            productId = id
            headerProduct = headerUi
            medias = media.toListOrEmpty()

            reloadState()
        }
    }

    /**
     * Shows what is known before any request returns: the navigation header and media are merged
     * in first so the top of the page can render immediately.
     */
    private fun reloadState() {
        reduceState {
            var newItems = items
            newItems = newItems.addOrReplaceItem(buildHeaderItem(headerProduct))
            newItems = newItems.addOrReplaceItem(buildMediaCarouselItem(medias))
            copy(items = newItems)
        }

        // With no product id there is nothing to fetch, so the view is told to show its loader.
        productId?.let { loadProductSections(it) } ?: view?.showLoader()
    }

    /**
     * The six loads run concurrently and each writes only its own item types, so their completion
     * order does not matter; loadProduct and loadScoreCard both rebuild the product info item, so
     * whichever finishes last includes both product and score card data.
     */
    private fun loadProductSections(productId: String) {
        loadVariants(productId)
        loadReviewsForPdp(productId)
        loadCrossSelling(productId)
        loadBoughtTogether(productId)
        loadProduct(productId)
        loadScoreCard(productId)
    }

    /**
     * Only the main product request is retried; sections from the other loaders keep whatever they
     * last produced.
     */
    fun retryLoadProduct() {
        productId?.let { loadProduct(it) }
    }

    // region Loaders
    private fun loadProduct(id: String) {
        // Runs in the presenter's coroutine scope so that RxJava sources can be awaited in
        // sequence: geolocation first, then the product.
        getScope().launch {
            try {
                // Loading is set before any network work so a retry after an error shows progress
                // again.
                reduceState { copy(apiState = Result.Loading) }

                // Geolocation is fetched only when the country enables it and the current store
                // has the productPosition feature; any failure, or a result with an empty
                // geolocations list, becomes null so the product still loads without it.
                val geolocationInfo =
                    if (countryConfigManager.isGeolocationEnabled &&
                        storeManager.getCurrentStore()?.features?.productPosition == true
                    ) {
                        try {
                            inStoreManager.getProductGeolocation(id, storeManager.getStoreId())
                                .subscribeOnBackgroundMaybe()
                                .doOnSuccess { Log.d("ProductHomePresenter", "Geolocation retrieved for $id") }
                                .awaitSingleOrNull()
                                ?.takeIf { it.geolocations.isNotEmpty() }
                        } catch (throwable: Throwable) {
                            Log.d(logTag(), "An error occured while we retrieve geolocation of pricingUi in store", throwable)
                            null
                        }
                    } else {
                        null
                    }

                // retry(1) resubscribes once on error, so the product request is attempted at most
                // twice before the catch block reports it.
                val loadedProduct = productManager.getProduct(id, storeManager.getStoreId())
                    .retry(1)
                    .subscribeOnBackgroundSingle()
                    .await()
                // The product field must be set before buildItems runs below, because
                // buildProductInfoItem and buildQnAItem read the field rather than a parameter.
                product = loadedProduct
                breadcrumbs = loadedProduct.breadcrumbs?.breadcrumbNames().orEmpty()
                // Recording the view in history is fire and forget; its failure is only logged and
                // does not affect the page.
                saveProductInHistory(loadedProduct)

                // Uses the score card value only if loadScoreCard already finished; otherwise the
                // analytics data is built with null.
                val analyticsData = loadedProduct.toProductAnalytics(scoreCard?.value)
                productAnalytics = analyticsData
                // The page view records whether the first offer carries each kind of payment
                // simulation, computed as simple non-null checks on offerSimulation.
                trackScreen2(
                    PdpPage(
                        analyticsData,
                        loadedProduct.breadcrumbs.breadcrumbNames(),
                        isOneyDisplayed = loadedProduct.firstOffer?.offerSimulation?.oneySimulation.isNotNull(),
                        isPaypalDisplayed = loadedProduct.firstOffer?.offerSimulation?.paypalSimulation.isNotNull()
                    )
                )
                // Kept for the review and question screens, which take this mapped form instead of
                // ProductAnalyticsData.
                sdkAnalytics = SDKProductAnalyticsData.map(analyticsData)

                // One reduction publishes title, success state, rebuilt items, wishlist
                // availability and footer together, so the view never sees a success state with
                // stale items.
                reduceState {
                    copy(
                        title = loadedProduct.label,
                        apiState = Result.Success,
                        items = buildItems(items, loadedProduct, geolocationInfo),
                        wishlistState = wishlistState.copy(
                            isFavoriteEnabled = countryConfigManager.isWishlistGlobalEnabled && loadedProduct.addToShoppingListEnabled
                        ),
                        footerItem = buildFooterItem(loadedProduct)
                    )
                }

                // Opening with the camera action while the in-store tracker is enabled jumps the
                // list to the reviews section once it exists.
                if (view?.action == "ACTION_START_CAMERA" && inStoreStatusManager.isEnabled()) {
                    scrollToReview()
                }
            } catch (throwable: Throwable) {
                // Every failure in this block, from geolocation handling through state building,
                // is logged and sent to Crashlytics before the error state is set.
                Log.e(logTag(), throwable.message ?: "it.message == null", throwable)
                FirebaseCrashlytics.getInstance().recordException(throwable)
                // A 404 from the HTTP layer marks the product as unpublished; any other error,
                // including non-HTTP ones, leaves isUnpublished false.
                val isProductNotFound = throwable is RetrofitException && throwable.response?.code() == 404
                reduceState { copy(apiState = Result.Error(throwable.message.orEmpty(), throwable), isUnpublished = isProductNotFound) }
            }
        }
    }

    /**
     * Does nothing unless the user allows history backup; the thumbnail is the first of medias,
     * falling back to the single media field.
     */
    private fun saveProductInHistory(product: Product) {
        if (productHistoryManager.isAllowsBackupHistory()) {
            productHistoryManager.addViewedProduct(
                productId = product.id,
                label = product.label,
                description = product.formattedDescription,
                urlMedia = product.medias?.firstOrNull()?.href ?: product.media?.href,
                businessUnit = countryConfigManager.businessUnit
            ).subscribeBy(
                onError = {
                    Log.e(logTag(), "An error occured while we saved the product in history", it)
                }
            )
        }
    }

    /**
     * Reviews and review medias are fetched in sequence; a failure of the reviews call leaves the
     * reviews section as it was, while a failure of the medias call alone still shows reviews with
     * no media.
     */
    private fun loadReviewsForPdp(id: String) {
        getScope().launch {
            try {
                val reviewsResponse = productManager.getReviews(id)

                val reviewsMedias = try {
                    productManager.getReviewsMedias(id)
                } catch (throwable: Throwable) {
                    // Cancellation and NullPointerException are not logged, but both still fall
                    // back to an empty media result.
                    if (throwable !is CancellationException && throwable !is NullPointerException) {
                        Log.e(logTag(), "An error occured while we retrieve medias of reviews")
                    }
                    // ReviewsMedias(null) yields an empty list through result.orEmpty() below.
                    ReviewsMedias(null)
                }

                // buildReviewsItem can return a null item when reviews are hidden by config, which
                // is still passed to addOrReplaceItem under the reviews key.
                val reviewsItem = buildReviewsItem(
                    reviewsResponse.overall,
                    reviewsResponse.reviews,
                    reviewsMedias.result.orEmpty()
                )
                reduceState { copy(items = items.addOrReplaceItem(reviewsItem)) }
            } catch (throwable: Throwable) {
                // Cancellation from leaving the screen is expected and is not logged.
                if (throwable !is CancellationException) {
                    Log.e(logTag(), "An error occured while we retrieve list of reviews")
                }
            }
        }
    }

    /**
     * Fetches the "ALSO_PURCHASED" push list for the current store; a response with null items is
     * turned into an error so no cross sell section is added, and only a log line remains.
     */
    private fun loadCrossSelling(id: String) {
        productManager.getPushProduct(id, storeManager.getStoreId(), "ALSO_PURCHASED")
            .subscribeOnBackgroundSingle()
            .onErrorResumeNext { throwable: Throwable -> Single.error(throwable) }
            .observeOnMainSingle()
            .map { pushProduct ->
                val items = pushProduct.items
                    ?: throw IllegalArgumentException("items (list products) must not be null")
                // Uses the server title when present, otherwise the localized default.
                val title = pushProduct.title ?: context.getString(R.string.pdp_cross_sell_title)
                CrossSellDataUi(title, ProductCarouselDataUi.map(items, context))
            }.subscribeBy(
                onError = {
                    Log.e(logTag(), it.message ?: "it.message == null", it)
                },
                onSuccess = { crossSell ->
                    reduceState { copy(items = items.addOrReplaceItem(buildCrossSellItem(crossSell))) }
                }
            ).addTo(disposables)
    }

    /**
     * Fetches the "FREQUENTLY_ALSO_PURCHASED" push list and needs a first product, a last product
     * and a bundle product; if any is missing the map throws and the section is not added, only
     * logged.
     */
    private fun loadBoughtTogether(id: String) {
        productManager.getPushProduct(id, storeManager.getStoreId(), "FREQUENTLY_ALSO_PURCHASED")
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .map { pushProduct ->
                val firstBoughtTogetherProduct = pushProduct.items?.firstOrNull()
                // first and last are taken from the same list, so a list of one item gives the
                // same product twice; a list of three uses items one and three.
                val secondBoughtTogetherProduct = pushProduct.items?.lastOrNull()
                val bundleProduct = pushProduct.bundleProduct

                if (firstBoughtTogetherProduct == null
                    || secondBoughtTogetherProduct == null
                    || bundleProduct == null) {
                    // The message lists which parts were null to help when reading logs; it never
                    // reaches the user.
                    throw IllegalArgumentException(
                        ("bought together, incomplete data :"
                            + " firstProduct=" + firstBoughtTogetherProduct?.id
                            + " secondProduct=" + secondBoughtTogetherProduct?.id
                            + " bundleProduct=" + bundleProduct)
                    )
                } else {
                    // Pricing for each product is mapped here, on the thread chosen by
                    // observeOnMainSingle above, because it needs the context.
                    BoughtTogetherDataUi(
                        pushProduct.title.orEmpty(),
                        BoughtTogetherProductUi(
                            firstBoughtTogetherProduct,
                            PricingUi.map(firstBoughtTogetherProduct, context),
                        ),
                        BoughtTogetherProductUi(
                            secondBoughtTogetherProduct,
                            PricingUi.map(secondBoughtTogetherProduct, context),
                        ),
                        bundleProduct
                    )
                }
            }
            .subscribeBy(
                onError = {
                    Log.e(logTag(), it.message ?: "it.message == null", it)
                },
                onSuccess = { boughtTogether ->
                    reduceState { copy(items = items.addOrReplaceItem(buildBoughtTogetherItem(boughtTogether))) }
                }
            ).addTo(disposables)
    }

    private fun loadScoreCard(id: String) {
        // Nothing is requested unless score cards are enabled for the country, and errors are
        // silently dropped so the page shows no score card component.
        if (scoreCardsEnabled) {
            productManager.getScoreCard(id)
                .observeOnMainSingle()
                .subscribeOnBackgroundSingle()
                .subscribeBy(
                    onError = { },
                    onSuccess = { scoreCardUi ->
                        scoreCard = ScoreCardDataUi.map(scoreCardUi)
                        reduceState { copy(items = items.addOrReplaceItem(buildProductInfoItem())) }
                    }
                ).addTo(disposables)
        }
    }

    private fun loadVariants(id: String) {
        // Variants are mapped to VariantUi with the context; on error the variants section is
        // simply not updated.
        productManager.getVariants(id, storeManager.getStoreId())
            .observeOnMainSingle()
            .subscribeOnBackgroundSingle()
            .subscribeBy(
                onError = { },
                onSuccess = { variants ->
                    reduceState { copy(items = items.addOrReplaceItem(buildVariantsItem(variants.map { VariantUi.map(it, context) }))) }
                }
            ).addTo(disposables)
    }
    //endregion

    //region Cross selling & Bought together
    private fun buildCrossSellItem(crossSellDataUi: CrossSellDataUi): Pair<ProductPageItemType, CrossSellItem> =
        ProductPageItemType.CrossSell to CrossSellItem(crossSellDataUi, ::onCarouselItemClick, ::onCarouselItemDisplay)

    /**
     * The button starts in its normal state; BoughtTogetherLoadingReducer and
     * BoughtTogetherFinalStatusReducer change it during and after the cart call.
     */
    private fun buildBoughtTogetherItem(boughtTogether: BoughtTogetherDataUi): Pair<ProductPageItemType, BoughtTogetherItem> {
        val buttonStatus = CmaLoaderButtonStatus.Normal(
            R.drawable.ic_cart_add,
            context.getString(R.string.pdp_bought_together_add)
        )
        return ProductPageItemType.BoughtTogether to BoughtTogetherItem(
            boughtTogether,
            ::addBoughtTogetherToBasket,
            ::onBoughtTogetherProductClick,
            ::onBoughtTogetherProductDisplay,
            buttonStatus
        )
    }

    /**
     * Adds both bought-together products to the cart in one request; each quantity is raised to at
     * least 1, so a product with quantity 0 is added once.
     */
    private fun addBoughtTogetherToBasket(boughtTogether: BoughtTogetherDataUi) {
        val listOfProductInCart = listOf(
            ProductCart(
                boughtTogether.firstProduct.product.id,
                boughtTogether.firstProduct.product.firstOffer?.code,
                max(boughtTogether.firstProduct.product.quantity, 1)
            ),
            ProductCart(
                boughtTogether.secondProduct.product.id,
                boughtTogether.secondProduct.product.firstOffer?.code,
                max(boughtTogether.secondProduct.product.quantity, 1)
            )
        )
        // Events are sent before the cart request starts, so they are recorded even if the request
        // later fails; sendAddedProductEvent also raises the quantity to at least 1.
        sendAddedProductEvent(
            boughtTogether.firstProduct.product,
            boughtTogether.firstProduct.product.quantity
        )
        sendAddedProductEvent(
            boughtTogether.secondProduct.product,
            boughtTogether.secondProduct.product.quantity
        )

        // The loading reducer runs on subscription, so the button shows progress as soon as the
        // request begins.
        cartManager.addItemCartsInCart(listOfProductInCart, CartContextFeature.PRODUCT_DETAILS)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { BoughtTogetherLoadingReducer(it) } }
            .subscribe(
                {
                    // Vibration only happens when the app holds the VIBRATE permission; otherwise
                    // the success path continues silently.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        context.vibrate(250L)
                    }
                    // The rest of the success path runs through addBoughtTogetherToBasketWithDelay
                    // on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        addBoughtTogetherToBasketWithDelay()
                    }
                },
                {
                    // The final status reducer is given the presenter so it can rebuild the item,
                    // then the user sees a generic error.
                    reduceState { BoughtTogetherFinalStatusReducer(this@ProductHomePresenter)(it) }
                    view?.showAlertTitle(R.string.generic_error, AlertState.ERROR)
                    Log.e(
                        logTag(),
                        "An error occured while we added bought together in basket",
                        it
                    )
                }
            )
            .addTo(disposables)
    }
    //endregion

    //region Product thumbnail event
    private fun onBoughtTogetherProductClick(
        boughtTogetherPushProduct: BoughtTogetherProductUi,
        position: Int,
        token: String
    ) {
        // The PDP page is used as the analytics context only once product analytics exist; before
        // that the click is attributed to the home page.
        val analyticsPage: AnalyticsPage = productAnalytics?.let {
            PdpPage(
                it,
                product?.breadcrumbs.breadcrumbNames(),
                isOneyDisplayed = product?.firstOffer?.offerSimulation?.oneySimulation.isNotNull(),
                isPaypalDisplayed = product?.firstOffer?.offerSimulation?.paypalSimulation.isNotNull()
            )
        } ?: NavigationPage.HOMEPAGE
        // position and token come from the carousel and identify where the product was listed.
        val analyticsData = boughtTogetherPushProduct.product.toListedProductAnalyticsData(position, token)
        trackEvent(ProductThumbnailClickEvent(analyticsData, analyticsPage))

        val boughtTogetherProduct = boughtTogetherPushProduct.product
        // Opens another product page, passing id, label and first media so the next screen can
        // show its header before loading, and disabling its action button when this screen is in
        // store mode.
        view?.navController?.navigateToDirection(
            ProductPageDirections.toPdp(
                product = boughtTogetherProduct.id,
                isActionButtonDisabled = isInStore(),
                header = HeaderProductUi(boughtTogetherProduct.id, boughtTogetherProduct.label),
                media = boughtTogetherProduct.medias?.firstOrNull() ?: boughtTogetherProduct.media,
            )
        )
    }

    private fun onBoughtTogetherProductDisplay(
        boughtTogetherPushProduct: BoughtTogetherProductUi,
        position: Int,
        token: String
    ) {
        // Same page resolution as the click handler, so display and click events share a context.
        val analyticsPage: AnalyticsPage = productAnalytics?.let {
            PdpPage(
                it,
                product?.breadcrumbs.breadcrumbNames(),
                isOneyDisplayed = product?.firstOffer?.offerSimulation?.oneySimulation.isNotNull(),
                isPaypalDisplayed = product?.firstOffer?.offerSimulation?.paypalSimulation.isNotNull()
            )
        } ?: NavigationPage.HOMEPAGE
        val analyticsData = boughtTogetherPushProduct.product.toListedProductAnalyticsData(position, token)
        trackEvent(ProductThumbnailDisplayEvent(analyticsData, analyticsPage))
    }

    private fun onCarouselItemClick(data: ProductCarouselDataUi, position: Int, token: String) {
        // Carousel entries without an id are ignored entirely, including their click event.
        val id = data.id ?: return
        // When productAnalytics is still null the event is filed under NavigationPage.HOMEPAGE.
        val analyticsPage: AnalyticsPage = productAnalytics?.let {
            PdpPage(
                it,
                product?.breadcrumbs.breadcrumbNames(),
                isOneyDisplayed = product?.firstOffer?.offerSimulation?.oneySimulation.isNotNull(),
                isPaypalDisplayed = product?.firstOffer?.offerSimulation?.paypalSimulation.isNotNull()
            )
        } ?: NavigationPage.HOMEPAGE
        val analyticsData = data.toListedProductAnalytics(position, token)
        trackEvent(ProductThumbnailClickEvent(analyticsData, analyticsPage))

        // The carousel only carries a thumbnail URL, which is wrapped into a Media so the next
        // page can show it before loading.
        view?.navController?.navigateToDirection(
            ProductPageDirections.toPdp(
                product = id,
                isActionButtonDisabled = isInStore(),
                header = HeaderProductUi(id, data.productName),
                media = data.thumbnailHref?.let { Media.fromString(it) },
            )
        )
    }

    private fun onCarouselItemDisplay(data: ProductCarouselDataUi, position: Int, token: String) {
        // Display events use the same page fallback as clicks.
        val analyticsPage: AnalyticsPage = productAnalytics?.let {
            PdpPage(
                it,
                product?.breadcrumbs.breadcrumbNames(),
                isOneyDisplayed = product?.firstOffer?.offerSimulation?.oneySimulation.isNotNull(),
                isPaypalDisplayed = product?.firstOffer?.offerSimulation?.paypalSimulation.isNotNull()
            )
        } ?: NavigationPage.HOMEPAGE
        val analyticsData = data.toListedProductAnalytics(position, token)
        trackEvent(ProductThumbnailDisplayEvent(analyticsData, analyticsPage))
    }
    //endregion

    //region Product info item
    private fun buildProductInfoItem(): Pair<ProductPageItemType, ProductInfoItem> =
        ProductPageItemType.ProductInfo to ProductInfoItem(
            listOfNotNull(
                product?.let {
                    // Components appear in a fixed order: characteristics, presentation,
                    // documents, score card, take back; each is skipped when its data is null or
                    // empty, and an entirely empty list is replaced by a single EmptyComponent.
                    val descriptionUi = ProductDescriptionMapper().map(it)
                    CharacteristicsComponent(data = descriptionUi) {
                        onFeaturesClick(descriptionUi)
                    }
                },
                product?.premiumContents?.takeIf { it.isNotEmpty() }?.let { contents ->
                    PresentationComponent {
                        onPremiumContentsClick(contents)
                    }
                },
                product?.mediasDocument?.takeIf { it.isNotEmpty() }?.let { documents ->
                    DocumentComponent {
                        onDocumentsClick(documents)
                    }
                },
                scoreCard?.let { scoreCardUi ->
                    ScoreCardComponent(scoreIllustration = scoreCardUi.scoreIllustration) {
                        onScoreCardClicked(scoreCardUi)
                    }
                },
                product?.takeBack?.let { takeBack ->
                    TakeBackComponent {
                        onTakeBackClicked(takeBack)
                    }
                }
            ).ifEmpty { listOf(EmptyComponent) }
        )
    //endregion

    //region Misc
    private fun onGalleryItemClick(galleryItem: GalleryItemUi, origin: GalleryOrigin) {
        // Gallery and header taps differ only in the GalleryOrigin they pass here.
        view?.openGallery(galleryItem, origin)
    }

    private fun buildMediaCarouselItem(medias: List<Media>): Pair<ProductPageItemType, GalleryItem?> {
        // The content scale comes from a remote config field naming an ImageView.ScaleType; a
        // blank or missing value, or a name that is not a ScaleType, falls back to crop and
        // center, and the invalid name case is reported to Crashlytics.
        val scaleTypeAndAlignment = configManager.getConfigField("SCALE_TYPE_IMAGE_PRODUCT_PAGE")
            .takeIf { it.isNotNullOrBlank() }
            ?.let { configValue ->
                try {
                    ImageView.ScaleType.valueOf(configValue).toScaleAndAlignment()
                } catch (exception: IllegalArgumentException) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    ContentScale.Crop to Alignment.Center
                }
            }
            ?: (ContentScale.Crop to Alignment.Center)

        // Brightcove videos without an account code are dropped before display; every other media
        // is kept.
        val filteredMedias = medias.filter { !(it.type == TypeMedia.VIDEO_BRIGHTCOVE && it.accountCode == null) }
        val galleryItem = GalleryItem(
            filteredMedias,
            scaleTypeAndAlignment.first,
            scaleTypeAndAlignment.second,
            { onGalleryItemClick(it, GalleryOrigin.PdpGallery) },
            { item ->
                val media = item.data[item.positionClicked]
                trackEvent(
                    ProductMediaDisplayEvent(
                        product?.id ?: "",
                        product?.label ?: "",
                        ProductMediaAnalyticsData(
                            item.positionClicked,
                            if (media.type == TypeMedia.VIDEO_BRIGHTCOVE || media.type == TypeMedia.VIDEO_YOUTUBE) MediaType.VIDEO else MediaType.PHOTO
                        )
                    )
                )
            }
        )

        // The gallery item is null only when the unfiltered list is empty; a non-empty list whose
        // medias were all filtered out still yields a gallery item.
        return ProductPageItemType.Gallery to galleryItem.takeIf { medias.isNotEmpty() }
    }

    private fun onInstallmentClick(simulation: Simulation) {
        // The PaypalSimulation branch opens its URL directly; the OneySimulation branch first
        // submits the payment and opens the returned HTML; any other simulation type is ignored.
        when (simulation) {
            is PaypalSimulation -> view?.navController
                ?.navigateToDirection(
                    ProductPageDirections.toInstallmentWebview(
                        simulation.url,
                        InstallmentContentType.URL
                    )
                )

            is OneySimulation -> {
                // On success, widget.string() reads the response body as HTML for the webview; on
                // failure only a generic error alert is shown.
                productManager.submitPayment(
                    simulation.amount,
                    simulation.merchantGuid,
                    simulation.businessTransactionCodes
                )
                    .observeOnMainSingle()
                    .subscribeOnBackgroundSingle()
                    .subscribeBy(
                        onError = {
                            view?.showAlertTitle(R.string.generic_error, AlertState.ERROR)
                        },
                        onSuccess = { widget ->
                            view?.navController
                                ?.navigateToDirection(
                                    ProductPageDirections.toInstallmentWebview(
                                        widget.string(),
                                        InstallmentContentType.HTML
                                    )
                                )
                        }
                    ).addTo(disposables)
            }

            else -> Unit
        }
    }

    /**
     * Adds the product with its first offer; the loading reducer runs on subscription and the
     * reset reducer on failure, so the footer button returns to normal after an error.
     */
    private fun addProductInCart(product: Product, quantity: Int) {
        cartManager.addProductInCart(
            product = product,
            offer = product.firstOffer,
            quantity = quantity,
            cartContextFeature = CartContextFeature.PRODUCT_DETAILS,
        ).subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { AddToCartLoadingReducer(it) } }
            .subscribe(
                {
                    // Vibration needs the VIBRATE permission; without it success is still handled.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        context.vibrate(250L)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        // The rest of the success path runs through addProductInCartWithDelay on
                        // the main dispatcher.
                        addProductInCartWithDelay()
                    }
                },
                {
                    // Reset reducer takes the presenter so it can rebuild the footer from the
                    // presenter's state.
                    reduceState { AddToCartResetStatusReducer(this@ProductHomePresenter)(it) }
                    view?.showAlertTitle(R.string.generic_error, AlertState.ERROR)
                    Log.e(
                        logTag(),
                        "An error occured while we added pricingUi in basket",
                        it
                    )
                }
            )
            .addTo(disposables)
    }
    //endregion

    //region Track & event
    private fun sendAddToCartEvent(data: AddedProductAnalyticsData) {
        // Nothing is sent before product analytics exist; isNewCart is computed when the event is
        // sent, which happens before the cart request in every caller here.
        productAnalytics?.let {
            trackEvent(
                ProductAddToCartEvent(
                    orderId = "",
                    isNewCart = !cartManager.hasProducts(),
                    addedProduct = data,
                    breadcrumbs = breadcrumbs,
                    currentPage = PdpPage(
                        it,
                        breadcrumbs,
                        isOneyDisplayed = product?.firstOffer?.offerSimulation?.oneySimulation.isNotNull(),
                        isPaypalDisplayed = product?.firstOffer?.offerSimulation?.paypalSimulation.isNotNull()
                    )
                )
            )
        }
    }
    //endregion

    private fun sendAddedProductEvent(
        product: Product,
        productQuantity: Int
    ) {
        // Unit price is the first offer's display price, or 0 when absent; the seller is 1P or 3P
        // from the product flag.
        val pricingUi = PricingUi.map(product, context)
        sendAddToCartEvent(
            AddedProductAnalyticsData(
                id = product.id,
                name = product.label,
                brandName = product.brandInfo?.name,
                quantity = max(productQuantity, 1),
                seller = product.firstOffer?.vendor?.name ?: "",
                sellerType = if (product.is1PProduct) SellerType.TYPE_1P else SellerType.TYPE_3P,
                unitPrice = product.firstOffer?.pricing?.displayPrice?.amount?.toFloat() ?: 0f,
                discount = pricingUi?.priceBrut?.crossOutPrice?.let { crossOutPrice ->
                    (crossOutPrice - (pricingUi.priceBrut?.price ?: 0.0)).toInt()
                } ?: 0,
                type = ProductType.PRODUCT,
                offer = product.firstOffer
                    ?.toOfferAnalytics()
            )
        )
    }

    /**
     * The result listener is registered before the sheet is shown so the chosen quantity is
     * received; a RESULT_OK bundle updates the footer quantity, any other result is ignored.
     */
    fun showQuantityPopup(product: Product) {
        view?.showFragmentForResult("REQUEST_KEY_ADD_QUANTITY_SELECTOR") { result ->
            if (result.getInt("RESULT_CODE") == Activity.RESULT_OK) {
                updateQuantity(result.getInt("RESULT_QUANTITY"))
            }
        }
        // Without a footer item no event is sent and no sheet opens; with one, a display event
        // matching the selector type is sent if analytics exist.
        state.footerItem?.let { addToCartItem ->
            addToCartItem.quantitySelector?.let {
                when (it.type) {
                    QuantitySelectorType.STANDARD -> {
                        productAnalytics?.let {
                            trackEvent(
                                ProductSimpleQuantitySelectorDisplayEvent(
                                    it.id,
                                    it.name
                                )
                            )
                        }
                    }

                    QuantitySelectorType.DOUBLE -> {
                        productAnalytics?.let {
                            trackEvent(
                                ProductDoubleQuantitySelectorDisplayEvent(
                                    it.id,
                                    it.name
                                )
                            )
                        }
                    }

                    QuantitySelectorType.FLOOR -> {
                        productAnalytics?.let {
                            trackEvent(
                                ProductFlooringQuantitySelectorDisplayEvent(
                                    it.id,
                                    it.name
                                )
                            )
                        }
                    }
                }
            }

            // The sheet starts at the footer's current quantity and uses the first offer's pricing
            // from the product passed in.
            view?.showBottomSheet(
                QuantitySelectBottomSheetFragment.newInstance(
                    quantity = addToCartItem.quantity,
                    quantitySelector = addToCartItem.quantitySelector,
                    pricing = product.firstOffer?.pricing
                )
            )
        }
    }

    /**
     * Only the footer quantity changes; when no footer exists the state keeps a null footer.
     */
    fun updateQuantity(quantity: Int) {
        reduceState {
            copy(footerItem = footerItem?.copy(quantity = quantity))
        }
    }

    //region calculators
    private fun onCalculatorClick(calculator: LinkCalculator) {
        // Chooses between two screens: if the SDK already stores a calculation of the same kind,
        // or the Airflow service holds any calculator of this type, the list of saved calculations
        // is shown; otherwise a new calculator is opened.
        val calculatorType = calculator.type
        val updateCalculations =
            CustomerMobileSDK.calculators.calculations.any {
                // Each LinkCalculator subtype is matched to its own calculation class; a subtype
                // with no pair here can still match through the Airflow service check below.
                calculator is LinkCalculator.Parquet && it is CalculationParquet ||
                    calculator is LinkCalculator.FloorTile && it is CalculationFloorTile ||
                    calculator is LinkCalculator.Terrace && it is CalculationTerrace ||
                    calculator is LinkCalculator.Wallpaper && it is CalculationWallpaper ||
                    calculator is LinkCalculator.Paint && it is CalculationPaint ||
                    calculator is LinkCalculator.Mortar && it is CalculationMortar ||
                    calculator is LinkCalculator.Concrete && it is CalculationConcrete ||
                    calculator is LinkCalculator.Airflow && it is CalculationAerator ||
                    calculator is LinkCalculator.Heater && it is CalculationHeater ||
                    calculator is LinkCalculator.Waterpump && it is CalculationWaterPump ||
                    calculator is LinkCalculator.Wirefence && it is CalculationWireMesh
            }
                || getAirflowCalculator().getAll().any {
            it.typeCalculator == calculatorType
        }

        if (updateCalculations) {
            view?.showBottomSheet(
                CalculationsModalBottomSheet.newInstance(
                    calculator
                )
            )
        } else {
            // A new calculator needs the loaded product's characteristics, so nothing opens while
            // the product is null.
            product?.let {
                val calculatorProduct = caracteristicMapper.map(it)
                view?.showCalculator(
                    CalculatorUi(Calculator(typeCalculator = calculatorType, linkCalculator = calculator), false, calculatorProduct)
                )
            }
        }
    }

    /**
     * Looks up the "Airflow" service and throws RuntimeException when the map has no such key.
     */
    fun getAirflowCalculator(): CalculatorService =
        calculatorManager["Airflow"] ?: throw RuntimeException("Invalid Calculator Manager")

    /**
     * A null link gives a null calculator item under the Calculator key.
     */
    private fun buildCalculatorItem(link: LinkCalculator?): Pair<ProductPageItemType, CalculatorItem?> {
        return ProductPageItemType.Calculator to
            link?.let { CalculatorItem(link, ::onCalculatorClick) }
    }
    //endregion

    private fun buildAvailabilityAndDeliveries(
        product: Product,
        consultStock: GeolocationInfo?
    ): Pair<ProductPageItemType, DeliveryItem> {
        // Store availability comes from the first offer when present, otherwise from the user's
        // selected store or a prompt to choose one.
        val offerAvailabilityStoreUi =
            product.firstOffer?.offerAvailabilityStore?.let { OfferAvailabilityStoreUi(it, consultStock) }
                ?: buildStoreAvailabilityUi()

        // Web availability with no items counts as absent, which is what makes the unavailable
        // block appear below.
        val offerAvailabilityWebUi =
            product.firstOffer?.offerAvailabilityWeb?.let {
                OfferAvailabilityWebUi(it).takeIf { webUi -> webUi.items.isNotEmpty() }
            }
        // The unavailable block is built only when there is no web availability; its hint defaults
        // to a localized string when the offer has none.
        val unavailableUi =
            OfferUnavailableUi(
                buildCategoryLinkItem(product).second,
                product.firstOffer?.offerAvailabilityStore?.alertingHint
                    ?: context.getString(R.string.pdp_unavailable_alerting_hint),
                context.getString(R.string.pdp_unavailable_see_category),
            ).takeIf { offerAvailabilityWebUi == null }

        // Store availability is shown only for 1P products; map clicks are wired and the last slot
        // gets noOpAction.
        return ProductPageItemType.Delivery to DeliveryItem(
            offerAvailabilityStoreUi.takeIf { product.is1PProduct },
            offerAvailabilityWebUi,
            unavailableUi,
            ::onConsultStoresStockClicked,
            ::onProductOnMapClicked,
            ::noOpAction
        )
    }

    /**
     * With a selected store, shows the store name with a neutral badge; without one, shows a
     * prompt to choose a store.
     */
    private fun buildStoreAvailabilityUi(): OfferAvailabilityStoreUi =
        if (storeManager.hasStore()) {
            OfferAvailabilityStoreUi(
                labelButton = context.getString(R.string.pdp_store_availability_title),
                offerStockAvailabilities = listOf(
                    OfferStockAvailabilityUi(
                        context.getString(R.string.pdp_store_stock_label),
                        CmaCardBadgeState.NEUTRAL,
                        storeManager.getStoreName()
                    )
                )
            )
        } else {
            OfferAvailabilityStoreUi(
                labelButton = context.getString(R.string.pdp_store_availability_choose_store),
                offerStockAvailabilities = listOf(
                    OfferStockAvailabilityUi(
                        context.getString(R.string.pdp_no_store_selected),
                    )
                )
            )
        }

    /**
     * Rebuilds every product-driven section in a fixed order on top of the current items, so
     * sections from other loaders survive; the gallery is rebuilt from the product's medias,
     * replacing the navigation media.
     */
    private fun buildItems(
        items: List<ProductPageItem>,
        product: Product,
        consultStock: GeolocationInfo?
    ): List<ProductPageItem> {
        var itemsCalculators = items
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildMediaCarouselItem(product.medias.orEmpty()))
        itemsCalculators =
            itemsCalculators.addOrReplaceItem(
                buildHeaderItem(HeaderProductUi.mapper(product, postReviewEnabled, globalReviewsEnabled, context).result)
            )
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildPriceItem(product))
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildSamplesItem(product.samples))
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildCalculatorItem(product.calculator))
        // Uses the presenter fields product and scoreCard, not the parameter.
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildProductInfoItem())
        itemsCalculators =
            itemsCalculators.addOrReplaceItem(buildRemoteSellingItem(product))
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildBundleItem(product))
        // Also depends on the product field being already set by loadProduct.
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildQnAItem())
        itemsCalculators =
            itemsCalculators.addOrReplaceItem(buildCategoryLinkItem(product))
        itemsCalculators = itemsCalculators.addOrReplaceItem(
            buildAvailabilityAndDeliveries(
                product,
                consultStock
            )
        )
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildVendorItem(product.offers))
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildOffersItem(product))
        itemsCalculators = itemsCalculators.addOrReplaceItem(buildRefurbishedItem(product))
        itemsCalculators =
            itemsCalculators.addOrReplaceItem(buildInstallmentItem(product.firstOffer))
        return itemsCalculators
    }

    /**
     * No footer is built when the product cannot be added to the cart or the screen is in store
     * mode.
     */
    private fun buildFooterItem(product: Product): AddToCartItem? {
        return product
            .takeIf { it.canBeAddedToCart && !isInStore() }
            ?.let {
                val isCustomMade = product.isCustomMade
                // "GO_STORE" and "ADD_TO_BASKET" get their own icon and label; any other type
                // gives a null button state.
                val buttonState = when (product.productBasketType) {
                    "GO_STORE" -> CmaLoaderButtonStatus.Normal(
                        iconResource = R.drawable.ic_store,
                        label = context.getString(R.string.pdp_go_to_store),
                        enabled = true
                    )

                    "ADD_TO_BASKET" -> CmaLoaderButtonStatus.Normal(
                        iconResource = R.drawable.ic_cart,
                        label = context.getString(R.string.pdp_add_to_basket),
                        enabled = true
                    )

                    else -> null
                }
                // Initial quantity is the larger of the offer's minimal quantity (1 if absent) and
                // the product quantity, e.g. minimum 3 and quantity 1 gives 3.
                val minimalQuantity = product.firstOffer?.quantitySelector?.minimalQuantity ?: 1
                AddToCartItem(
                    buttonState,
                    isCustomMade,
                    product.firstOffer?.quantitySelector,
                    maxOf(minimalQuantity, product.quantity),
                    ::onQuantityClicked,
                    ::onAddToCartClicked
                )
            }
    }

    //region Category link
    private fun buildCategoryLinkItem(product: Product): Pair<ProductPageItemType, CategoryLinkItem?> {
        // The category link uses the first breadcrumb's name and the last breadcrumb that is not
        // the product itself as the parent.
        val firstBreadcrumb = product.breadcrumbs?.firstOrNull()
        val parentBreadcrumb = product.breadcrumbs?.lastOrNull { it.id != product.id }

        val parentCategory = ParentCategoryDataUi.build(
            parentBreadcrumb?.id,
            firstBreadcrumb?.name,
            parentBreadcrumb?.name,
            null
        )

        // ParentCategoryDataUi.build may return null, in which case the category link item is
        // null.
        return ProductPageItemType.CategoryLink to parentCategory?.let {
            CategoryLinkItem(it, ::onSeeCategoryClicked)
        }
    }
    //endregion

    fun onScrollFinished() {
        // Clears the scroll target once the view reports it has scrolled, so it is not applied
        // again.
        reduceState {
            copy(scrollToIndex = null)
        }
    }

    private fun scrollToReview() {
        // Waits one second so that the reviews section, loaded in parallel, has a chance to
        // appear; if it is still missing, indexOfFirst gives -1 and the target stays null.
        Single.timer(1, TimeUnit.SECONDS)
            .observeOnMainSingle()
            .subscribeOnBackgroundSingle()
            .subscribeBy(
                onError = { },
                onSuccess = {
                    val index = state.items.indexOfFirst { it is ReviewsItem }
                    reduceState { copy(scrollToIndex = index.takeIf { it != -1 }) }
                }
            )
            .addTo(disposables)
    }

    /**
     * A null index returns null without touching state.
     */
    fun scrollGalleryToIndex(index: Int?): Unit? =
        index?.let { i -> reduceState { ScrollGalleryToIndexReducer(i)(this) } }

    fun onFavoriteClicked() {
        // Nothing happens before the product is loaded.
        val item = product ?: return
        // The result listener is registered before the sheet opens; RESULT_OK marks the product as
        // favourite and shows the returned title, any other code shows the wishlist error.
        view?.showFragmentForResult("REQUEST_KEY_ADD_TO_WISH") { bundle ->
            if (bundle.getInt("RESULT_CODE") == Activity.RESULT_OK) {
                reduceState { copy(wishlistState = wishlistState.copy(isFavorite = true)) }
                view?.showAlertMessage(bundle.getString("RESULT_TITLE", ""), AlertState.SUCCESS)
            } else {
                view?.showAlertTitle(R.string.wishlist_add_error, AlertState.ERROR)
            }
        }
        // Tracks the overlay page and the button click before showing the sheet.
        trackScreen2(
            WishlistOverlayPage(
                item.breadcrumbs.breadcrumbNames()
            )
        )
        productAnalytics?.run { trackEvent(ProductAddToWishlistButtonClickEvent(this)) }
        view?.showBottomSheet(AddToWishListBottomSheetFragment.create(item))
    }

    fun onShareClicked() {
        // Tracks the share click and fetches share text and URL; failure shows a generic error.
        product?.let { product ->
            productAnalytics?.let {
                trackEvent(ProductShareClickEvent(it))
            }
            productManager.getShare(product.id)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    { share ->
                        ShareUtils.shareWithDefaultTitle(view?.getContext(), share.message, share.url)
                    },
                    {
                        view?.showAlertTitle(R.string.generic_error, AlertState.ERROR)
                    }
                )
                .addTo(disposables)
        }
    }

    private fun onConsultStoresStockClicked() {
        // Shows the product id through the view; does nothing before the product is loaded.
        product?.let { product ->
            productAnalytics?.let {
                trackEvent(ProductConsultStoreStockClickEvent(it))
            }
            view?.showMessage(product.id)
        }
    }

    fun onStoreSelected(store: Store, storeLabel: String?, latLng: LatLng?) {
        // Updating the store context triggers the onStart subscription, which reloads all
        // sections.
        storeManager.updateStoreContext(store, storeLabel, latLng)
    }

    private fun openProductInBrowser() {
        (view as? Fragment)?.context?.let {
            it.copyToClipboard(text = product?.id)
            it.showToast(R.string.product_id_copied)
        }
    }

    /**
     * Passed as the delivery item's third action, which is intentionally empty.
     */
    private fun noOpAction() {
        // Do nothing
    }

    private fun onProductOnMapClicked() {
        // Opens the in-store map intent for the loaded product when the view has a context.
        product?.let { product ->
            view?.getContext()?.createProductOnMapIntent(product.id)?.let { intent ->
                view?.startActivity2(intent, false)
            }
        }
    }

    private fun onPostReviewClick() {
        // Opens the add-review screen with the product's own breadcrumbs; nothing happens before
        // the product is loaded.
        product?.let { product ->
            productAnalytics?.let {
                trackEvent(ProductPostReviewClickEvent(it))
            }
            view?.navController?.navigateToDirection(
                ProductPageDirections.toAddReview(
                    ProductDescriptionDataUi.map(product, context),
                    sdkAnalytics,
                    product.breadcrumbs?.breadcrumbNames().orEmpty().toTypedArray()
                )
            )
        }
    }

    private fun onPostQuestionClick() {
        // Uses the presenter's breadcrumbs field; logs a warning when the product is not yet
        // loaded.
        product?.let { p ->
            productAnalytics?.let {
                trackEvent(ProductPostQuestionClickEvent(it))
            }
            view?.navController?.navigateToDirection(
                ProductPageDirections.toAskQuestion(
                    ProductDescriptionDataUi.map(p, context),
                    breadcrumbs.toTypedArray(),
                    sdkAnalytics
                )
            )
        } ?: Log.w(logTag(), "Product is null, cannot start the info(questions) fragment")
    }

    private fun onSeeAllQuestionsClick() {
        // Opens the info screen on the questions tab with both description mappings of the
        // product.
        product?.let { p ->
            productAnalytics?.let {
                trackEvent(ProductSeeAllQuestionsClickEvent(it))
            }
            val descriptionUi = ProductDescriptionMapper().map(p)
            val productDescriptionUi = ProductDescriptionDataUi.map(p, context)
            view?.navController?.navigateToDirection(
                ProductPageDirections.toProductInfo(
                    Tabs.QUESTIONS,
                    descriptionUi,
                    productDescriptionUi,
                    breadcrumbs.toTypedArray(),
                    sdkAnalytics
                )
            )
        } ?: Log.w(logTag(), "Product is null, cannot start the info(questions) fragment")
    }

    private fun onOffersClick(product: Product) {
        // Passes the whole product to the offer detail screen.
        view?.navController
            ?.navigateToDirection(ProductPageDirections.toOfferDetail(product))
    }

    private fun onQuantityClicked() {
        // Opens the quantity sheet only once the product is loaded.
        product?.let { showQuantityPopup(it) }
    }

    private fun onAddToCartClicked(quantity: Int) {
        // Any other basket type, or a null product, does nothing.
        when (product?.productBasketType) {
            "GO_STORE" -> goToStore()
            "ADD_TO_BASKET" -> addToCart(quantity)
        }
    }

    /**
     * The event uses the footer quantity (0 without footer, then raised to 1), while the cart
     * request uses the quantity passed in.
     */
    fun addToCart(quantity: Int) {
        product?.let { product ->
            sendAddedProductEvent(product, state.footerItem?.quantity ?: 0)
            addProductInCart(product, quantity)
        }
    }

    /**
     * Sends the add event when a product is loaded, then opens the current store; with no current
     * store the view runs an empty deferred block.
     */
    fun goToStore() {
        product?.let { product ->
            sendAddedProductEvent(product, state.footerItem?.quantity ?: 0)
        }
        storeManager.getCurrentStore()?.let { store ->
            navigateToStore(view?.getContext(), store)
        } ?: view?.runDeferred { }
    }

    //region Misc
    private fun buildOffersItem(product: Product): Pair<ProductPageItemType, OffersItem?> {
        // Offers are shown only when more than one exists, e.g. a count of 1 gives null; without
        // pricing the item is null too.
        return ProductPageItemType.Offers to product.firstOffer?.pricing?.let {
            OffersItem(it, product.offers?.count ?: 0) { onOffersClick(product) }
        }?.takeIf { it.count > 1 }
    }

    private fun buildPriceItem(product: Product): Pair<ProductPageItemType, PriceItem?> {
        // Price item exists only when the mapper returns data with pricingUi; each eco part tap
        // opens its own part.
        return ProductPageItemType.Price to BlockPriceDataMapper(context).map(product)
            ?.takeIf { it.pricingUi != null }
            ?.let { pricing ->
                PriceItem(
                    pricing,
                    { onEcoPartClick(pricing.pricingUi?.ecoPartD3E) },
                    { onEcoPartClick(pricing.pricingUi?.ecoPartDEA) },
                    { onEcoPartClick(pricing.pricingUi?.ecoPartAll) },
                    { onEcoPartClick(pricing.pricingUi?.ecoPartPMCB) },
                    ::onRefundOfferClicked,
                )
            }
    }

    /**
     * A null eco part opens nothing.
     */
    private fun onEcoPartClick(ecoPart: EcoPart?) {
        ecoPart?.let {
            view?.showBottomSheet(
                EcoPartBottomSheetFragment
                    .newInstance(it)
            )
        }
    }

    /**
     * Refurbished state becomes a single badge plus the vendor comment; no state means no item.
     */
    private fun buildRefurbishedItem(product: Product): Pair<ProductPageItemType, SecondLifeItem?> {
        return ProductPageItemType.SecondLife to product.productRefurbishedState?.let { productRefurbishedState ->
            SecondLifeItem(
                RefurbishedDataUi(listOf(ProductBadge(ProductBadgeType.REFURBISHED_CONDITION, productRefurbishedState)), product.vendorComment)
            )
        }
    }

    /**
     * mapBundle returns null for products without a bundle, giving a null item.
     */
    private fun buildBundleItem(product: Product): Pair<ProductPageItemType, BundleItem?> {
        return ProductPageItemType.Bundle to
                ProductSetDataUi.mapBundle(product, context)?.let { bundle ->
                    BundleItem(bundle, ::onProductSetClicked)
                }
    }

    /**
     * Present only when the first offer carries a simulation.
     */
    private fun buildInstallmentItem(firstOffer: Offer?): Pair<ProductPageItemType, InstallmentItem?> {
        return ProductPageItemType.Installment to firstOffer?.offerSimulation?.let { offerSimulation ->
            InstallmentItem(offerSimulation, ::onInstallmentClick)
        }
    }

    /**
     * Vendor comes from the first offer; without a vendor URL the item gets no click action.
     */
    private fun buildVendorItem(offers: OffersResult?): Pair<ProductPageItemType, VendorItem?> {
        return ProductPageItemType.Vendor to offers?.items?.firstOrNull()?.vendor?.let { vendor ->
            VendorItem(vendor.name, vendor.url?.let { url -> { onVendorClick(url) } })
        }
    }

    private fun buildQnAItem(): Pair<ProductPageItemType, QnAItem?> {
        // Built from the product field and then hidden unless questions and answers are enabled
        // for the country.
        return ProductPageItemType.QnA to product?.let {
            QnAItem(it.totalQuestionsCount, it.totalAnswersCount, ::onPostQuestionClick, ::onSeeAllQuestionsClick)
        }?.takeIf { questionsAnswersEnabled }
    }

    private fun buildRemoteSellingItem(product: Product): Pair<ProductPageItemType, RemoteSellingItem?> {
        // Building this item also sends a display event, so each product load sends it once if
        // analytics exist.
        return ProductPageItemType.RemoteSelling to product.remoteSelling?.let {
            productAnalytics?.let { analytics ->
                trackEvent(RemoteSellingDisplayEvent(analytics.id, analytics.name))
            }
            RemoteSellingItem(it, ::onRemoteSellingClicked)
        }
    }

    private fun buildReviewsItem(
        review: ReviewOverall?,
        reviewsList: List<Review>,
        reviewsMedia: List<ReviewMedia>,
    ): Pair<ProductPageItemType, ReviewsItem?> {
        // Shows at most MAX_ITEMS reviews; visible when reviews are enabled and the list is
        // non-empty, or when posting is enabled, e.g. zero reviews with posting disabled gives
        // null.
        return ProductPageItemType.Reviews to ReviewsItem(
            context,
            review,
            reviewsList.take(MAX_ITEMS),
            reviewsMedia,
            ::onReviewsSectionClick,
            { onGalleryItemClick(it, GalleryOrigin.Other) },
            ::onPostReviewClick
        )
            .takeIf { (globalReviewsEnabled && reviewsList.isNotEmpty()) || postReviewEnabled }
    }

    /**
     * A null variant list gives a null item.
     */
    private fun buildVariantsItem(variantDataUI: List<VariantUi>?): Pair<ProductPageItemType, VariantsItem?> =
        ProductPageItemType.Variants to variantDataUI?.let {
            VariantsItem(it, ::onVariantSelected)
        }

    private fun onDocumentsClick(documents: List<Media>) {
        // The click event and documents page are tracked only with analytics; the document page
        // additionally needs the product; navigation happens regardless.
        productAnalytics?.let { analytics ->
            trackEvent(ProductDocumentsClickEvent(analytics.id, analytics.name))
            product?.let {
                trackScreen2(
                    ProductDocumentsPage(
                        analytics,
                        it.breadcrumbs.breadcrumbNames()
                    )
                )
            }
        }
        view?.navController?.navigateToDirection(
            ProductPageDirections.toProductDocuments(documents.toTypedArray())
        )
    }

    private fun onPremiumContentsClick(contents: List<PremiumContent>) {
        // Tracks only when analytics exist; navigation happens regardless.
        productAnalytics
            ?.run { trackEvent(ProductPresentationClickEvent(this.id, this.name)) }

        view?.navController?.navigateToDirection(
            ProductPageDirections.toProductPresentation(contents.toTypedArray())
        )
    }

    private fun onFeaturesClick(descriptionUi: ProductDescriptionUi) {
        // Opens characteristics with the description built in buildProductInfoItem.
        productAnalytics
            ?.run { trackEvent(ProductFeaturesClickEvent(this.id, this.name)) }
        view?.navController?.navigateToDirection(
            ProductPageDirections.toCharacteristics(descriptionUi)
        )
    }

    private fun onScoreCardClicked(scoreCard: ScoreCardDataUi) {
        // Opens the score card screen with the card captured when the item was built.
        productAnalytics
            ?.run { trackEvent(ProductHomeIndexClickEvent(this.id, this.name)) }
        view?.navController?.navigateToDirection(
            ProductPageDirections.toScoreCard(scoreCard)
        )
    }

    /**
     * With no reviews and posting enabled, opens add review; otherwise with reviews enabled, opens
     * the reviews tab; otherwise does nothing.
     */
    private fun onReviewsClick() {
        product?.run {
            val descriptionUi = ProductDescriptionMapper().map(this)
            val productDescriptionUi = ProductDescriptionDataUi.map(this, context)
            if (productDescriptionUi.reviewsCount == 0 && postReviewEnabled) {
                productAnalytics?.let {
                    trackEvent(ProductPostReviewClickEvent(it))
                }
                view?.navController?.navigateToDirection(
                    ProductPageDirections.toAddReview(
                        productDescriptionUi,
                        sdkAnalytics,
                        this@ProductHomePresenter.breadcrumbs.toArrayList().toTypedArray()
                    )
                )
            } else if (globalReviewsEnabled) {
                productAnalytics?.let {
                    trackEvent(ProductSeeAllReviewsClickEvent(it))
                }
                view?.navController?.navigateToDirection(
                    ProductPageDirections.toProductInfo(
                        Tabs.REVIEWS,
                        descriptionUi,
                        productDescriptionUi,
                        this@ProductHomePresenter.breadcrumbs.toTypedArray(),
                        sdkAnalytics
                    )
                )
            } else {
                Unit
            }
        } ?: Log.w(logTag(), "Product is null, cannot start the info(review) fragment")
    }

    /**
     * A null index means the whole section was tapped; an index means a specific review was
     * tapped.
     */
    private fun onReviewsSectionClick(focusedItemIndex: Int?) {
        if (focusedItemIndex.isNull()) {
            productAnalytics?.let { trackEvent(ProductSeeAllReviewsClickEvent(it)) }
        } else {
            productAnalytics?.let { trackEvent(ProductCustomerReviewsClickEvent(it.id, it.name)) }
        }
        product?.run {
            val descriptionUi = ProductDescriptionMapper().map(this)
            val productDescriptionUi = ProductDescriptionDataUi.map(this, context)
            // A null index is passed as -1 so the info screen gets no focused review.
            view?.navController?.navigateToDirection(
                ProductPageDirections.toProductInfo(
                    Tabs.REVIEWS, descriptionUi, productDescriptionUi, this@ProductHomePresenter.breadcrumbs.toTypedArray(), sdkAnalytics, focusedItemIndex ?: -1
                )
            )
        } ?: Log.w(logTag(), "Product is null, cannot start the info(review) fragment")
    }

    /**
     * Maps the take back data for the circular economy screen.
     */
    private fun onTakeBackClicked(takeBack: TakeBack) {
        productAnalytics
            ?.run { trackEvent(ProductTakeBackClickEvent(this.id, this.name)) }
        view?.navController?.navigateToDirection(
            ProductPageDirections.toCircularEconomy(ProductTakeBackUi.map(takeBack))
        )
    }

    /**
     * Navigates to the selected variant's details.
     */
    private fun onVariantSelected(variantDataUI: VariantUi) {
        view?.navController
            ?.navigateToDirection(ProductPageDirections.toVariantDetails(variantDataUI))
    }

    /**
     * Tracks the click if analytics exist; opens the URL externally only when it is non-null.
     */
    private fun onRemoteSellingClicked(url: String?) {
        productAnalytics?.run {
            trackEvent(RemoteSellingClickEvent(this.id, this.name))
        }
        url?.let {
            view?.getContext()?.openExternalLink(it)
        }
    }

    /**
     * Opens the vendor page in the in-app webview.
     */
    private fun onVendorClick(url: String) {
        view?.getContext()?.createWebviewIntent(url)?.let { intent ->
            view?.startActivity2(intent, false)
        }
    }

    /**
     * Document offers open in the PDF viewer; others open in the webview.
     */
    private fun onRefundOfferClicked(offer: RefundOffer) {
        if (offer.type?.isDocument == true) {
            view?.navController?.navigateToDirection(
                ProductPageDirections.toPdf(offer.href, pdfName = offer.title)
            )
        } else {
            view?.getContext()?.createWebviewIntent(offer.href)?.let { intent ->
                view?.startActivity2(intent, false)
            }
        }
    }

    /**
     * Prefers a deep link URI for the category; when none can be built, falls back to processing
     * the redirection against the view.
     */
    private fun onSeeCategoryClicked(breadcrumbId: String) {
        productAnalytics?.run {
            trackEvent(ProductSeeCategoryClickEvent(this, breadcrumbId))
        }
        val redirectionRemote = RedirectionRemote(breadcrumbId, null, RedirectionType.CATEGORY)
        val uri = redirectionRemote.toUri()
        if (uri != null) {
            val request = NavDeepLinkRequest.Builder
                .fromUri(uri)
                .build()
            view?.navController?.navigate(request)
        } else {
            val redirection = redirectionRemote.toRedirection(view?.action)
            view?.let { redirection.process(it) }
        }
    }
    // endregion

    // region Samples
    private fun buildSamplesItem(productSample: ProductSample?): Pair<ProductPageItemType, SamplesItem?> {
        return ProductPageItemType.Samples to
            productSample?.let { sampleProductList ->
                SamplesItem(sampleProductList.toSampleUi(context)) {
                    onSamplesListed(sampleProductList.sampleProducts)
                }
            }
    }

    /**
     * A single sample is added directly with quantity 1; zero or several samples open the samples
     * list.
     */
    private fun onSamplesListed(sampleProducts: List<Product>) {
        if (sampleProducts.size == 1) {
            addSampleProductInCart(sampleProducts.first(), 1)
        } else {
            val productId = product?.id ?: ""
            val productName = product?.label ?: ""
            trackEvent(ProductSamplesDisplayEvent(productId, productName))

            view?.navController?.navigateToDirection(
                ProductPageDirections.toSamplesDetails(
                    sampleProducts.map { sampleProduct -> sampleProduct.toSampleUi(context) }.toTypedArray()
                )
            )
        }
    }

    /**
     * Updates every SamplesItem in the list, leaving other items untouched.
     */
    private fun updateSampleButtonContent(text: String, icon: Int) {
        reduceState {
            copy(
                items = items.map {
                    if (it is SamplesItem) {
                        it.copy(sampleUi = it.sampleUi.copy(buttonText = text, buttonIcon = icon))
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Same traversal as above, changing only the loading flag.
     */
    private fun updateSampleUiButtonLoadingState(isLoading: Boolean) {
        reduceState {
            copy(
                items = items.map {
                    if (it is SamplesItem) {
                        it.copy(sampleUi = it.sampleUi.copy(isLoading = isLoading))
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * On success the loading flag is cleared on the main dispatcher; on failure the button is
     * reset to the add-to-basket label and icon.
     */
    private fun addSampleProductInCart(product: Product, quantity: Int) {
        cartManager.addProductInCart(
            product = product,
            offer = product.firstOffer,
            quantity = quantity,
            cartContextFeature = CartContextFeature.PRODUCT_DETAILS,
        ).subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                updateSampleUiButtonLoadingState(true)
            }
            .subscribe(
                {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        context.vibrate(250L)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        updateSampleUiButtonLoadingState(false)
                    }
                },
                {
                    updateSampleUiButtonLoadingState(false)
                    updateSampleButtonContent(context.getString(R.string.pdp_add_to_basket), R.drawable.ic_cart)
                    view?.showAlertTitle(R.string.generic_error, AlertState.ERROR)
                    Log.e(
                        logTag(),
                        "An error occured while we added pricingUi in basket",
                        it,
                    )
                },
            )
            .addTo(disposables)
    }
    // endregion

    private fun onProductSetClicked(productSetDataUi: ProductSetDataUi) {
        // Passes in-store mode along so the set screen disables actions too.
        view?.navController?.navigateToDirection(
            ProductPageDirections.toProductSet(productSetDataUi, isInStore())
        )
    }

    /**
     * In-store mode is read from the view each time; without a view it is false.
     */
    private fun isInStore(): Boolean = view?.isActionEnabled ?: false

    private fun buildHeaderItem(header: HeaderProductUi?): Pair<ProductPageItemType, HeaderItem?> {
        // A null header gives a null item.
        return ProductPageItemType.Header to header?.let {
            HeaderItem(
                it,
                ::onReviewsClick,
                { item -> onGalleryItemClick(item, GalleryOrigin.Other) },
                ::openProductInBrowser
            )
        }
    }
    //endregion

    internal val hostContext: Context get() = context
    /**
     * Internal forwarders expose private builders and state updates to package code; each simply
     * calls its private counterpart.
     */
    internal fun forwardBuildCrossSell(crossSell: CrossSellDataUi) = buildCrossSellItem(crossSell)
    internal fun forwardBuildItems(items: List<ProductPageItem>, product: Product, consultStock: GeolocationInfo?) = buildItems(items, product, consultStock)
    internal fun forwardBuildFooter(product: Product) = buildFooterItem(product)
    internal fun forwardBuildProductInfo() = buildProductInfoItem()
    internal fun forwardBuildVariants(variants: List<VariantUi>?) = buildVariantsItem(variants)
    internal fun forwardSampleLoading(isLoading: Boolean) = updateSampleUiButtonLoadingState(isLoading)
    internal fun forwardSampleButton(text: String, icon: Int) = updateSampleButtonContent(text, icon)

    /**
     * Static-style forwarders that take the presenter explicitly and call its private handlers.
     */
    companion object {
        // Caps the number of reviews shown in the reviews section.
        private const val MAX_ITEMS = 8

        // Each forwarder below only delegates to the matching private method of the given
        // presenter.
        internal fun forwardBuildBoughtTogether(p: ProductHomePresenter, ui: BoughtTogetherDataUi) = p.buildBoughtTogetherItem(ui)
        internal fun forwardBoughtTogetherBasket(p: ProductHomePresenter, ui: BoughtTogetherDataUi) = p.addBoughtTogetherToBasket(ui)
        internal fun forwardBoughtTogetherClick(p: ProductHomePresenter, ui: BoughtTogetherProductUi, position: Int, token: String) = p.onBoughtTogetherProductClick(ui, position, token)
        internal fun forwardBoughtTogetherDisplay(p: ProductHomePresenter, ui: BoughtTogetherProductUi, position: Int, token: String) = p.onBoughtTogetherProductDisplay(ui, position, token)
        internal fun forwardProductSet(p: ProductHomePresenter, ui: ProductSetDataUi) = p.onProductSetClicked(ui)
        internal fun forwardCarouselClick(p: ProductHomePresenter, ui: ProductCarouselDataUi, position: Int, token: String) = p.onCarouselItemClick(ui, position, token)
        internal fun forwardCarouselDisplay(p: ProductHomePresenter, ui: ProductCarouselDataUi, position: Int, token: String) = p.onCarouselItemDisplay(ui, position, token)
        internal fun forwardAddToBasket(p: ProductHomePresenter, quantity: Int) = p.onAddToCartClicked(quantity)
        internal fun forwardPostQuestion(p: ProductHomePresenter) = p.onPostQuestionClick()
        internal fun forwardCalculator(p: ProductHomePresenter, calculator: LinkCalculator) = p.onCalculatorClick(calculator)
        internal fun forwardNoOp(p: ProductHomePresenter) = p.noOpAction()
        internal fun forwardMapClick(p: ProductHomePresenter) = p.onProductOnMapClicked()
        internal fun forwardSimulation(p: ProductHomePresenter, simulation: Simulation) = p.onInstallmentClick(simulation)
        internal fun forwardPostReview(p: ProductHomePresenter) = p.onPostReviewClick()
        internal fun forwardQuantityClick(p: ProductHomePresenter) = p.onQuantityClicked()
        internal fun forwardSeeAllQuestions(p: ProductHomePresenter) = p.onSeeAllQuestionsClick()
        internal fun forwardOpenBrowser(p: ProductHomePresenter) = p.openProductInBrowser()
        internal fun forwardRemoteSelling(p: ProductHomePresenter, url: String?) = p.onRemoteSellingClicked(url)
        internal fun forwardReviewsClick(p: ProductHomePresenter) = p.onReviewsClick()
        internal fun forwardConsultStock(p: ProductHomePresenter) = p.onConsultStoresStockClicked()
        internal fun forwardReviewsSection(p: ProductHomePresenter, focusedItemIndex: Int?) = p.onReviewsSectionClick(focusedItemIndex)
        internal fun forwardVariant(p: ProductHomePresenter, variant: VariantUi) = p.onVariantSelected(variant)
        internal fun forwardRefundOffer(p: ProductHomePresenter, offer: RefundOffer) = p.onRefundOfferClicked(offer)
        internal fun forwardCategoryClick(p: ProductHomePresenter, breadcrumbId: String) = p.onSeeCategoryClicked(breadcrumbId)
    }
}
