/*
 * Models each block of the product page as one immutable value, so a screen can be built as an
 * ordered list of these items. Every subclass pairs the data to display with the lambdas the block
 * calls on user actions. Each subclass passes one fixed ProductPageItemType to the base class, so
 * a consumer can read the kind of block from the base type without casting. Because these are data
 * classes, equality compares every property, lambdas included, and Kotlin lambdas compare by
 * identity: two items with the same data but newly created lambdas are not equal.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.item

import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpComponent
import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi
import com.seltaro.galbeza.productpage.model.BlockPriceDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import com.seltaro.galbeza.productpage.model.CrossSellDataUi
import com.seltaro.galbeza.productpage.model.RefurbishedDataUi
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.productpage.model.SampleUi
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityWebUi
import com.seltaro.galbeza.productpage.model.offer.OfferUnavailableUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.productpage.widgets.models.ParentCategoryDataUi
import com.seltaro.galbeza.productpage.widgets.models.RefundOffer
import com.seltaro.galbeza.search_commons.models.offers.OfferSimulation
import com.seltaro.galbeza.search_commons.models.offers.Simulation
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.product.RemoteSelling
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * Sealed, so a `when` over the subclasses can be exhaustive, while `type` gives the same
 * distinction as a plain value.
 */
sealed class ProductPageItem(
    val type: ProductPageItemType
) {
    /**
     * Only onEnergyUrlIcoClicked gets an argument, the gallery entry that was tapped; the rating
     * and long-press callbacks get none.
     */
    data class HeaderItem(
        val headerProductUi: HeaderProductUi,
        val onRatingClicked: () -> Unit,
        val onEnergyUrlIcoClicked: (GalleryItemUi) -> Unit,
        val onReferenceLongClick: () -> Unit
    ) : ProductPageItem(ProductPageItemType.Header)

    /**
     * Both the name and the click callback are nullable, so a renderer must handle a missing
     * vendor name and a missing handler separately.
     */
    data class VendorItem(
        val name: String?,
        val onVendorDetailsClick: (() -> Unit)?
    ) : ProductPageItem(ProductPageItemType.Vendor)

    /**
     * The defaults give a cropped, centred gallery that starts at index 0, the first entry of
     * medias. Alignment can also be passed as null explicitly.
     */
    data class GalleryItem(
        val medias: List<Media>,
        val contentScale: ContentScale = ContentScale.Crop,
        val alignment: Alignment? = Alignment.Center,
        val onMediaClick: (GalleryItemUi) -> Unit,
        val onMediaDisplay: (GalleryItemUi) -> Unit,
        val scrollToIndex: Int = 0,
    ) : ProductPageItem(ProductPageItemType.Gallery)

    data class CategoryLinkItem(
        val parent: ParentCategoryDataUi,
        val onClick: ((String) -> Unit)
    ) : ProductPageItem(ProductPageItemType.CategoryLink)

    /**
     * Five information callbacks; only openInformationRefund receives data, the RefundOffer the
     * user picked.
     */
    data class PriceItem(
        val blockPriceDataUi: BlockPriceDataUi,
        val openInformationD3E: () -> Unit,
        val openInformationDEA: () -> Unit,
        val openInformationAll: () -> Unit,
        val openInformationPMCB: () -> Unit,
        val openInformationRefund: (RefundOffer) -> Unit

    ) : ProductPageItem(ProductPageItemType.Price)

    data class RemoteSellingItem(
        val remoteSelling: RemoteSelling,
        val onCallUsClick: (String) -> Unit
    ) : ProductPageItem(ProductPageItemType.RemoteSelling)

    data class SecondLifeItem(
        val refurbishedDataUi: RefurbishedDataUi,
    ) : ProductPageItem(ProductPageItemType.SecondLife)

    data class SamplesItem(
        val sampleUi: SampleUi,
        val onClick: () -> Unit
    ) : ProductPageItem(ProductPageItemType.Samples)

    /**
     * The simulation is nullable, but the callback always receives a non-null Simulation, so the
     * caller must resolve one before invoking it.
     */
    data class InstallmentItem(
        val simulation: OfferSimulation?,
        val onInstallmentClick: (Simulation) -> Unit

    ) : ProductPageItem(ProductPageItemType.Installment)

    data class BundleItem(
        val productSetDataUi: ProductSetDataUi,
        val seeAllProductSet: (ProductSetDataUi) -> Unit
    ) : ProductPageItem(ProductPageItemType.Bundle)

    /**
     * buttonStatus is a constructor property, so a change in loader state gives an item that is
     * not equal to the previous one.
     */
    data class BoughtTogetherItem(
        val boughtTogether: BoughtTogetherDataUi,
        val addBundleToBasket: (BoughtTogetherDataUi) -> Unit,
        val onProductClick: (BoughtTogetherProductUi, Int, String) -> Unit,
        val onProductDisplay: (BoughtTogetherProductUi, Int, String) -> Unit,
        val buttonStatus: CmaLoaderButtonStatus
    ) : ProductPageItem(ProductPageItemType.BoughtTogether)

    /**
     * Click and display callbacks share one signature: the product plus an Int and a String
     * supplied by the caller.
     */
    data class CrossSellItem(
        val crossSellDataUi: CrossSellDataUi,
        val onProductClick: (ProductCarouselDataUi, Int, String) -> Unit,
        val onProductDisplay: (ProductCarouselDataUi, Int, String) -> Unit
    ) : ProductPageItem(ProductPageItemType.CrossSell)

    data class VariantsItem(
        val variantDataUI: List<VariantUi>,
        val onVariantClick: (VariantUi) -> Unit
    ) : ProductPageItem(ProductPageItemType.Variants)

    /**
     * count is carried as given; nothing in this class checks it against pricing.
     */
    data class OffersItem(
        val pricing: Pricing,
        val count: Int,
        val onOffersBlocClick: () -> Unit
    ) : ProductPageItem(ProductPageItemType.Offers)

    /**
     * All three availability states are nullable and independent, so the type allows none, one or
     * several at once; the renderer decides which to show.
     */
    data class DeliveryItem(
        val offerAvailabilityStore: OfferAvailabilityStoreUi?,
        val offerAvailabilityWeb: OfferAvailabilityWebUi?,
        val offerUnavailable: OfferUnavailableUi?,
        val onSelectStoreClick: () -> Unit,
        val onGeolocClick: () -> Unit,
        val onExpandDelivery: () -> Unit

    ) : ProductPageItem(ProductPageItemType.Delivery)

    data class ProductInfoItem(
        val components: List<PdpComponent>
    ) : ProductPageItem(ProductPageItemType.ProductInfo)

    /**
     * Question and answer counts are stored separately, and neither is validated.
     */
    data class QnAItem(
        val questionCount: Int,
        val answersCount: Int,
        val onAskQuestionLinkClick: () -> Unit,
        val onQuestionSeeAllClick: () -> Unit,
    ) : ProductPageItem(ProductPageItemType.QnA)

    data class CalculatorItem(
        val calculator: LinkCalculator,
        val onCalculateClick: (LinkCalculator) -> Unit,
    ) : ProductPageItem(ProductPageItemType.Calculator)


    /**
     * Holds a nullable Android Context inside a data class, so it takes part in equals and
     * hashCode. The show-all callback takes a nullable Int, so callers may pass no value.
     */
    data class ReviewsItem(
        val context: Context?,
        val review: ReviewOverall?,
        val reviewsList: List<Review>,
        val reviewMedias: List<ReviewMedia>,
        val onShortReviewsShowAllClick: (Int?) -> Unit,
        val onShortReviewsImagesClick: (GalleryItemUi) -> Unit,
        val onPostReviewsClick: () -> Unit,
    ) : ProductPageItem(ProductPageItemType.Reviews)
}
