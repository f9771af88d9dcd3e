/*
 * Draws one product-page entry by matching the ProductPageItem subtype and handing that item's
 * data and callbacks to a Compose component or to a classic Android view. Each item carries both
 * what to show and the lambdas to call back. The builder only reshapes a few values on the way,
 * such as indexing media lists into ImageListItemUi, filling null defaults, resolving labels from
 * resources and choosing click arguments. Besides the item, the only input is showTitleListener,
 * and only the header branch uses it. Nothing is remembered between compositions, so each call
 * depends only on the item it gets.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.item

import androidx.compose.ui.platform.LocalContext
import labels.CalculatorLabels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaCardBadgeSpecsDefaults
import com.garleno.designsystem.cma.compose.CmaNotification
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.specificcomponents.CmaSeller
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.productpage.fragments.home.compose.ReviewItemDataUi
import com.seltaro.galbeza.productpage.fragments.home.compose.component.BoughtTogetherComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductBundleComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductCalculatorComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductDeliveryComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductHeaderComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductInfoComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductInstallmentComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductReviewsComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductSampleComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductVariantComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.PdpPriceComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductGalleryComponent
import com.seltaro.galbeza.productpage.fragments.offers.refurbished.OfferRefurbishedComponent
import com.seltaro.galbeza.productpage.widgets.BlocOffersView
import com.seltaro.galbeza.productpage.widgets.ParentCategoryWidgetView
import com.seltaro.galbeza.productpage.widgets.QuestionAnswerWidgetView
import com.seltaro.galbeza.search_commons.compose.CmaProductCarouselComponent

import app.di.DrawableResources
import app.di.StringResources

/**
 * Renders one item per call and decides the look only through the modifier it passes. Most
 * components get 16dp horizontal padding, the seller and remote-selling blocks get 16dp on every
 * side, and the wrapped Android views fill the width.
 */
@Composable
fun ProductPageItemBuilder(
    item: ProductPageItem,
    showTitleListener: (showTitle: Boolean) -> Unit,
) {
    // Picks the branch by the item's runtime type, and exactly one component is emitted for a
    // matched item. Because this is a statement rather than an expression, an item that matches no
    // branch simply draws nothing.
    when (item) {
        is ProductPageItem.GalleryItem -> {
            // A null alignment on the item falls back to centring the media. The other gallery
            // fields pass through unchanged.
            CmaProductGalleryComponent(
                medias = item.medias,
                contentScale = item.contentScale,
                alignment = item.alignment ?: Alignment.Center,
                onMediaClick = item.onMediaClick,
                onMediaDisplay = item.onMediaDisplay,
                scrollToIndex = item.scrollToIndex,
            )
        }

        is ProductPageItem.ProductInfoItem -> {
            // Passes the item's component list straight through, adding only the standard
            // horizontal padding.
            CmaProductInfoComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                components = item.components
            )
        }

        is ProductPageItem.PriceItem -> {
            // The five information callbacks are forwarded one-to-one, so each info link on the
            // price block reaches its own handler on the item.
            PdpPriceComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                blockPriceDataUi = item.blockPriceDataUi,
                openInformationD3E = item.openInformationD3E,
                openInformationDEA = item.openInformationDEA,
                openInformationAll = item.openInformationAll,
                openInformationPMCB = item.openInformationPMCB,
                openInformationRefund = item.openInformationRefund
            )
        }

        is ProductPageItem.InstallmentItem -> {
            // Passes the simulation and its click handler straight through, with the standard
            // horizontal padding.
            CmaProductInstallmentComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                simulation = item.simulation,
                onInstallmentClick = item.onInstallmentClick
            )
        }

        is ProductPageItem.DeliveryItem -> {
            // Store, web and unavailable availability are passed side by side, and the component
            // itself chooses what to show from them.
            CmaProductDeliveryComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                offerAvailabilityStore = item.offerAvailabilityStore,
                offerAvailabilityWeb = item.offerAvailabilityWeb,
                offerUnavailable = item.offerUnavailable,
                onSelectStoreClick = item.onSelectStoreClick,
                onGeolocClick = item.onGeolocClick,
                onExpandDelivery = item.onExpandDelivery
            )
        }

        is ProductPageItem.VariantsItem -> {
            // The variant data and click handler go straight through, with the standard horizontal
            // padding.
            CmaProductVariantComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                data = item.variantDataUI,
                onVariantClick = item.onVariantClick
            )
        }

        is ProductPageItem.HeaderItem -> {
            // On each title position callback, the listener gets true when the title's y in the
            // window is at or below its y inside its parent. For example, a window y of 80 against
            // a parent y of 120 sends true, while a window y of 300 against 120 sends false.
            CmaProductHeaderComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                headerProductUi = item.headerProductUi,
                onRatingClicked = item.onRatingClicked,
                onEnergyUrlIcoClicked = item.onEnergyUrlIcoClicked,
                onReferenceLongClick = item.onReferenceLongClick,
                onTitleGlobalyPositioned = { showTitleListener(it.positionInWindow().y <= it.positionInParent().y) },
            )
        }

        is ProductPageItem.OffersItem -> {
            // The factory creates the BlocOffersView once. The update block runs after creation
            // and again on later recompositions, re-binding the count, price and click handler, so
            // the view always shows the current item's values.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    BlocOffersView(context)
                },
                update = { view ->
                    view.bindOffers(
                        offerCount = item.count,
                        price = item.pricing,
                        onOffersBlocClick = item.onOffersBlocClick
                    )
                }
            )
        }

        is ProductPageItem.VendorItem -> {
            // Copying the name into a local lets the null check below narrow it to non-null for
            // sellerName.
            val vendorName = item.name
            // With no seller name, this branch emits nothing at all, and no empty seller row takes
            // up space.
            if (vendorName != null) {
                // Uses 16dp padding on every side, unlike the horizontal-only padding of most
                // other branches.
                CmaSeller(
                    modifier = Modifier.padding(SpacingScale.dp16),
                    onClickListener = item.onVendorDetailsClick,
                    sellerName = vendorName
                )
            }
        }

        is ProductPageItem.CategoryLinkItem -> {
            // The update block binds the parent category and resets the click listener on each
            // update. The listener reads item.parent.categoryId when it is clicked and passes that
            // id to item.onClick.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    ParentCategoryWidgetView(context)
                },
                update = { view ->
                    view.bindItem(item.parent)
                    view.setClickListeners { item.onClick(item.parent.categoryId) }
                }
            )
        }

        is ProductPageItem.ReviewsItem -> {
            // The review summary may be null, and then both values below become null and are
            // passed on as null.
            val review = item.review
            val totalReviewCount = review?.totalReviewCount
            val averageOverallRating = review?.averageOverallRating
            // Media are numbered by their position in reviewMedias, so the first gets index 0. The
            // same show-all callback serves two clicks: a single review passes the clicked value,
            // and the see-all link passes null.
            CmaProductReviewsComponent(
                numberOfVote = totalReviewCount,
                averageRating = averageOverallRating,
                reviewItems = ReviewItemDataUi.map(item.reviewsList, item.context),
                reviewsMedia = item.reviewMedias.mapIndexed { index, media ->
                    ImageListItemUi(
                        index,
                        media.url
                    )
                },
                onImagesClick = item.onShortReviewsImagesClick,
                onReviewClick = { item.onShortReviewsShowAllClick(it) },
                onSeeAll = { item.onShortReviewsShowAllClick(null) },
                onPostReviewClick = item.onPostReviewsClick
            )
        }

        is ProductPageItem.QnAItem -> {
            // The question count goes to pQuestions and the answer count to nQuestions. Both
            // callbacks are re-bound on every update, like the other wrapped views.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingScale.dp16),
                factory = { context ->
                    QuestionAnswerWidgetView(context)
                },
                update = { view ->
                    view.bindQuestions(
                        pQuestions = item.questionCount,
                        nQuestions = item.answersCount,
                        onAskQuestionLinkClick = item.onAskQuestionLinkClick,
                        onQuestionSeeAllClick = item.onQuestionSeeAllClick
                    )
                }
            )
        }

        is ProductPageItem.CalculatorItem -> {
            // The label is looked up from the current context and the calculator type on each
            // composition. A click hands the whole calculator object back, not just its type.
            CmaProductCalculatorComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                label = CalculatorLabels.label(LocalContext.current, item.calculator.type),
                onClickAction = { item.onCalculateClick(item.calculator) }
            )
        }

        is ProductPageItem.RemoteSellingItem -> {
            // Starts from the default badge specs and overrides only the stroke, icon and
            // background colours with the teal palette. No image is shown, and the title and
            // description come from the remote-selling data.
            CmaNotification(
                modifier = Modifier.padding(SpacingScale.dp16),
                specs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
                    strokeColor = ColorPalettes.tealPalette.light,
                    iconColor = ColorPalettes.tealPalette.light,
                    backgroundColor = ColorPalettes.tealPalette.main
                ),
                imageRes = null,
                text = item.remoteSelling.title,
                subText = item.remoteSelling.description,
                notificationAction = CmaNotificationAction(
                    textAction = item.remoteSelling.mobileLink.label,
                    buttonType = ButtonType.Outlined,
                    buttonStyle = ButtonStyle.Primary,
                    buttonSize = MozaicButtonSize.MEDIUM,
                    buttonIconSettings = IconSettings(
                        startIconRes = DrawableResources.ic_phone_outlined,
                        tint = ColorPalettes.greenPalette.dark
                    ),
                    actionClick = { item.onCallUsClick(item.remoteSelling.mobileLink.url) }
                )
            )
        }

        is ProductPageItem.BundleItem -> {
            // Media are indexed by their list position. A click passes the whole product set back
            // to seeAllProductSet rather than a single media entry.
            CmaProductBundleComponent(
                productMedia = item.productSetDataUi.medias.mapIndexed { index, mediaUi ->
                    ImageListItemUi(
                        index,
                        mediaUi
                    )
                },
                onClick = { item.seeAllProductSet(item.productSetDataUi) },
            )
        }

        is ProductPageItem.BoughtTogetherItem -> {
            // Forwards the bought-together data, basket and product callbacks, and button status
            // unchanged, adding only horizontal padding.
            BoughtTogetherComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                boughtTogether = item.boughtTogether,
                addBundleToBasket = item.addBundleToBasket,
                onProductClick = item.onProductClick,
                onProductDisplay = item.onProductDisplay,
                buttonStatus = item.buttonStatus,
            )
        }

        is ProductPageItem.CrossSellItem -> {
            // Products are already loaded when this item exists. Only the title comes from the
            // data; the line under it is a fixed string resource.
            CmaProductCarouselComponent(
                title = item.crossSellDataUi.title,
                seeAllLabel = stringResource(StringResources.cross_sell_description),
                productsList = item.crossSellDataUi.productsList,
                showRating = true,
                onProductClick = item.onProductClick,
                onProductDisplay = item.onProductDisplay,
            )
        }

        is ProductPageItem.SamplesItem -> {
            // The item's onClick takes no argument, so it is wrapped in a lambda to match the
            // component's button handler.
            CmaProductSampleComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                data = item.sampleUi,
                onButtonClick = { item.onClick() },
            )
        }

        is ProductPageItem.SecondLifeItem -> {
            // Passes only the refurbished data. No callbacks come from the item in this branch.
            OfferRefurbishedComponent(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                refurbishedDataUi = item.refurbishedDataUi,
            )
        }
    }
}
