/*
 * Builds the Home page by turning each business type into a Compose widget. Each widget gets its
 * own view model plus the shared HomePageViewModel from viewModel(), which reuses the instance
 * held by the nearest ViewModelStoreOwner, so widgets under one owner report analytics to the same
 * object. A widget collects its view model's state with collectAsState and shows its content only
 * when that state is non-empty or non-null. Display analytics run in LaunchedEffect blocks keyed
 * so they fire once per shown item, and click handlers are objects built from the view models. Two
 * top-level readers turn the banner State used by the AndroidView binders into a list.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetEventBannerViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetFeatureCardsViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetGreatDealViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetHighlightViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInStoreViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInstantOffersViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetRecentlyViewedViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetSecondaryOpeComViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetShortcutsViewModel
import com.talrarix.android.app.main.widget.commercialzone.CommercialZoneComponent
import com.talrarix.android.app.main.widget.commercialzone.CommercialZoneDataItem
import com.talrarix.android.app.main.widget.quickaction.QuickActionsWidgetComponent
import com.seltaro.galbeza.designsytem.extensions.findDrawableId
import com.seltaro.galbeza.designsytem.InStoreBlockItem
import com.seltaro.galbeza.designsytem.LoyaltyBannerComponent
import com.seltaro.galbeza.designsytem.InStoreComponent
import com.seltaro.galbeza.search_commons.compose.CmaProductCarouselComponent
import com.seltaro.galbeza.store.dynamicLink.resolveImageResource
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.tech.core.extensions.findActivity
import com.seltaro.galbeza.tech.environment.model.widget.BusinessType
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import com.seltaro.galbeza.tech.widget.WidgetContentProvider
import app.injection.StringIds

/**
 * WidgetContentProvider for the Home page: renders the widget matching each business type.
 */
class HomePageLocalProvider : WidgetContentProvider {

    /**
     * Runs inside composition for each widget slot and picks the builder for the slot's business
     * type. Each builder reads its own state, so a slot can still render nothing even when its
     * type is listed here.
     */
    @Composable
    override fun renderContent(businessType: BusinessType) {
        when (businessType) {
            BusinessType.great_deals                -> BuildWidgetGreatDeals()
            BusinessType.in_store_banner            -> BuildWidgetInStoreBanner()
            BusinessType.loyalty_quick_access       -> BuildWidgetLoyaltyQuickAccess()
            BusinessType.shortcuts                  -> BuildWidgetShortcuts()
            BusinessType.recently_viewed_products   -> BuildWidgetRecentlyViewed()
            BusinessType.highlights                 -> BuildWidgetHighlights()
            BusinessType.secondary_ope_com          -> BuildWidgetSecondaryOpeCom()
            BusinessType.feature_cards              -> BuildWidgetFeatureCardsBanner()
            BusinessType.instant_offers_cards       -> BuildWidgetInstantOffersCardsBanner()
            BusinessType.event_banners              -> BuildWidgetEventBanners()
            else -> { /* Unregistered widgets stay invisible */ }
        }
    }

    @Composable
    private fun BuildWidgetGreatDeals() {
        // Both view models come from the current ViewModelStoreOwner, so repeated recompositions
        // get the same instances rather than new ones.
        val homePageViewModel: HomePageViewModel = viewModel()
        val greatDealsViewModel: WidgetGreatDealViewModel = viewModel()

        // The delegate subscribes to the state and recomposes this builder whenever the list
        // changes. An empty list skips the whole carousel.
        val greatDealsItems by greatDealsViewModel.greatDeals.collectAsState()
        if (greatDealsItems.isNotEmpty()) {
            // The banner display event is sent once when the list becomes non-empty, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                homePageViewModel.setAnalyticsEvent(greatDealsViewModel.createBannerDisplayEvent())
            }

            // The click, display and see-all handlers are built from both view models, so each can
            // reach the widget's data and also send events through HomePageViewModel.
            CmaProductCarouselComponent(
                modifier = Modifier.padding(top = SpacingScale.dp8, bottom = SpacingScale.dp32),
                title = stringResource(StringIds.greatDealsTitle),
                seeAllLabel = stringResource(StringIds.greatDealsSubtitle),
                productsList = greatDealsItems,
                showRating = true,
                onProductClick = GreatDealsClickHandler(homePageViewModel, greatDealsViewModel),
                onProductDisplay = GreatDealsDisplayHandler(homePageViewModel, greatDealsViewModel),
                onSeeAllClick = GreatDealsSeeAllAction(homePageViewModel, greatDealsViewModel)
            )
        }
    }

    @Composable
    private fun BuildWidgetRecentlyViewed() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val recentProductsViewModel: WidgetRecentlyViewedViewModel = viewModel()

        // Unlike great deals, this widget sends no banner display event when it appears. Only the
        // per-product display handler passed below reports anything.
        val recentlyViewedItems by recentProductsViewModel.getProducts().collectAsState()
        if (recentlyViewedItems.isNotEmpty()) {
            CmaProductCarouselComponent(
                modifier = Modifier.padding(
                    top = SpacingScale.dp16,
                    bottom = SpacingScale.dp32
                ),
                title = stringResource(StringIds.recentlyViewedTitle),
                seeAllLabel = stringResource(StringIds.recentlyViewedSubtitle),
                productsList = recentlyViewedItems,
                showRating = true,
                onProductClick = BuildWidgetRecentlyViewedProductClick(homePageViewModel, recentProductsViewModel),
                onProductDisplay = BuildWidgetRecentlyViewedThumbnailClick(homePageViewModel, recentProductsViewModel),
                onSeeAllClick = BuildWidgetRecentlyViewedSeeAllClick(homePageViewModel, recentProductsViewModel),
            )
        }
    }

    @Composable
    private fun BuildWidgetHighlights() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val highlightViewModel: WidgetHighlightViewModel = viewModel()

        val banner by highlightViewModel.highlightBanner.collectAsState()
        // A null banner leaves the slot empty and sends no event. Otherwise the display event is
        // sent once per banner shown.
        banner?.let { value ->
            LaunchedEffect(value) {
                homePageViewModel.setAnalyticsEvent(highlightViewModel.createBannerDisplayEvent(value))
            }
            // The highlight banner fills every info field, including baseline and date label. Both
            // are left out of the secondary banner further down.
            CommercialZoneComponent(
                item = CommercialZoneDataItem(
                    topImageUrl = value.backgroundImage,
                    infoImageUrl = value.brandImage,
                    infoHeadline = value.headline,
                    infoBaseLine = value.baseline,
                    infoDateLabel = value.dateLabel,
                    buttonLabel = value.buttonLabel
                ),
                onClickAction = HighlightBannerAction(homePageViewModel, highlightViewModel, value)
            )
        }
    }

    @Composable
    private fun BuildWidgetSecondaryOpeCom() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val secondaryComViewModel: WidgetSecondaryOpeComViewModel = viewModel()

        val banner by secondaryComViewModel.secondaryComOperations.collectAsState()
        // A null banner renders nothing. The display event here is sent once per banner
        // shown.
        banner?.let { value ->
            LaunchedEffect(value) {
                homePageViewModel.setAnalyticsEvent(secondaryComViewModel.toBannerDisplayEvent(value))
            }
            // This banner passes topImageRatio 2.5f and only the headline and button texts, so its
            // layout differs from the highlight banner that uses the same component.
            CommercialZoneComponent(
                item = CommercialZoneDataItem(
                    topImageUrl = value.backgroundImage,
                    topImageRatio = 2.5f,
                    infoImageUrl = value.brandImage,
                    infoHeadline = value.headline,
                    buttonLabel = value.buttonLabel
                ),
                onClickAction = BuildWidgetSecondaryOpeComBannerClick(homePageViewModel, secondaryComViewModel, value)
            )
        }
    }

    @Composable
    private fun BuildWidgetFeatureCardsBanner() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val featureCardsViewModel: WidgetFeatureCardsViewModel = viewModel()

        // The State object is kept rather than unwrapped with by, so FeatureCardsBannersBinder can
        // read the current value each time update runs. It can do that through readFeatureCards.
        val items = featureCardsViewModel.banners.collectAsState()
        if (items.value.isNotEmpty()) {
            // factory runs once per view: the display event, title and click listener are set at
            // creation. update runs again whenever items changes and rebinds the same view.
            AndroidView(
                factory = FeatureCardsBannerFactory(homePageViewModel, featureCardsViewModel),
                modifier = Modifier.fillMaxWidth(),
                update = FeatureCardsBannersBinder(items)
            )
        }
    }

    @Composable
    private fun BuildWidgetInstantOffersCardsBanner() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val instantOfferViewModel: WidgetInstantOffersViewModel = viewModel()

        // As with feature cards, the State itself is handed to the binder so each update pass sees
        // the latest banners. The factory keeps the view-model wiring that only needs to run once.
        val items = instantOfferViewModel.getBanners().collectAsState()
        if (items.value.isNotEmpty()) {
            AndroidView(
                factory = InstantOffersBannerFactory(homePageViewModel, instantOfferViewModel),
                modifier = Modifier.fillMaxWidth(),
                update = InstantOffersBannersBinder(items)
            )
        }
    }

    @Composable
    private fun BuildWidgetInStoreBanner() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val inStoreBannerViewModel: WidgetInStoreViewModel = viewModel()

        val bottomBanners by inStoreBannerViewModel.getBottomBanners().collectAsState()
        // The Compose context is unwrapped to its Activity, which the in-store items need to
        // resolve drawables and to run their click actions.
        val context = LocalContext.current.findActivity()

        // A null block means no in-store banners yet, and the slot then stays empty.
        bottomBanners?.let { bannerBlock ->
            BuildInStoreComponent(bannerBlock, inStoreBannerViewModel, homePageViewModel, context)
        }
    }

    @Composable
    private fun BuildInStoreComponent(
        bannerBlock: BannerBlock,
        inStoreBannerViewModel: WidgetInStoreViewModel,
        homePageViewModel: HomePageViewModel,
        context: Activity
    ) {
        // The title and subtitle of the block head the component. Each banner item becomes one
        // InStoreBlockItem in the same order.
        InStoreComponent(
            label = bannerBlock.title,
            description = bannerBlock.subtitle,
            items = bannerBlock.items.map { item ->
                // This is evaluated while mapping, and each item reports its display event once
                // per item shown. A null result means that item reports
                // nothing.
                val displayEvent = inStoreBannerViewModel.createDisplayEvent(item.action)
                // LaunchedEffect can be called inside map because map is inline and runs within
                // this composable. The effect is keyed by the item, so an item that stays in the
                // list does not report its display event again on recomposition.
                LaunchedEffect(item) { displayEvent?.let { homePageViewModel.setAnalyticsEvent(it) } }

                // The icon comes from a named local drawable when the image has a name. With no
                // name the icon is null and only iconUrl is left for the component.
                InStoreBlockItem(
                    title = item.title,
                    description = item.subtitle,
                    icon = item.image.name?.findDrawableId(context),
                    iconUrl = item.image.url,
                    onClick = InStoreBannerAction(inStoreBannerViewModel, item, context, homePageViewModel)
                )
            })
    }

    @Composable
    private fun BuildWidgetLoyaltyQuickAccess() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val inStoreBannerViewModel: WidgetInStoreViewModel = viewModel()

        // The top banners are a separate stream on the same in-store view model that feeds the
        // bottom in-store block.
        val topBanners by inStoreBannerViewModel.getTopBanners().collectAsState()
        val context = LocalContext.current.findActivity()

        // Only the first item of the top block is shown. A null block, null items or an empty list
        // all leave the slot empty.
        topBanners?.items?.firstOrNull()?.let { item ->
            val bannerModel = inStoreBannerViewModel.createDisplayEvent(item.action)
            // The display event is built on every recomposition, but it is sent only when the
            // effect key changes, so it is sent once per first item.
            LaunchedEffect(item) { bannerModel?.let { homePageViewModel.setAnalyticsEvent(it) } }

            LoyaltyBannerComponent(
                modifier = Modifier.padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                ),
                title = item.title,
                subtitle = item.subtitle,
                painter = painterResource(item.image.resolveImageResource(context)),
                onClick = BuildWidgetLoyaltyQuickAccessBannerClick(inStoreBannerViewModel, item, context, homePageViewModel)
            )
        }
    }

    @Composable
    private fun BuildWidgetShortcuts() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val shortcutsViewModel: WidgetShortcutsViewModel = viewModel()

        // Nothing is shown when shortcuts are unavailable. When they are available but not
        // enabled, the component still appears without the wishlist entry.
        if (shortcutsViewModel.isShortcutsAvailable()) {
            // The three click handlers take only HomePageViewModel, so these actions do not depend
            // on the shortcuts view model.
            QuickActionsWidgetComponent(
                isWishlistVisible = shortcutsViewModel.isShortcutsEnabled(),
                onClickFavoritesAction = BuildWidgetShortcutsFavoriteClick(homePageViewModel),
                onClickOrdersAction = BuildWidgetShortcutsOrderClick(homePageViewModel),
                onClickReceiptsAction = BuildWidgetShortcutsReceiptClick(homePageViewModel)
            )
        }
    }

    @Composable
    private fun BuildWidgetEventBanners() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val eventBannerViewModel: WidgetEventBannerViewModel = viewModel()

        // Each advice card in the list is rendered as its own classic Android view, stacked in a
        // Column.
        val items by eventBannerViewModel.adviceCards.collectAsState()
        if (items.isNotEmpty()) {
            Column {
                // The loop has no key, so the hosted views are matched to cards by position. When
                // the list shifts, a view is rebound to a different card through update.
                items.forEach {
                    // The action listener is set in update rather than factory, so it follows the
                    // bound item on every rebind.
                    AndroidView(
                        factory = AdviceCardViewFactory,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingScale.dp16),
                        update = AdviceCardBinder(it, homePageViewModel, eventBannerViewModel)
                    )
                }
            }
        }
    }
}

/**
 * Current banners of the State given to the binders; none yet reads as an empty list.
 */
internal fun readFeatureCards(banners: State<List<HomeBannerUi>?>): List<HomeBannerUi> = banners.value.orEmpty()

/**
 * Reads the instant-offers banners the same way readFeatureCards reads feature cards. A null value
 * becomes an empty list for the binder.
 */
internal fun readInstantOffers(banners: State<List<HomeBannerUi>?>): List<HomeBannerUi> = banners.value.orEmpty()
