package com.talrarix.android.app.fragments.homeV2.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
import com.garleno.designsystem.cma.BannerIcon
import com.seltaro.galbeza.designsytem.InStoreBlockItem
import com.seltaro.galbeza.designsytem.LoyaltyBannerComponent
import com.seltaro.galbeza.designsytem.inStoreComponent
import com.seltaro.galbeza.search_commons.compose.CmaProductCarouselComponent
import com.seltaro.galbeza.store.dynamicLink.ElementUIMapper
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.tech.core.extensions.findActivity
import com.seltaro.galbeza.tech.environment.model.widget.BusinessType
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView
import com.seltaro.galbeza.tech.widget.WidgetContentProvider
import app.injection.StringIds

/**
 * WidgetContentProvider for the Home page: renders the widget matching each business type.
 */
class HomePageLocalProvider : WidgetContentProvider {

    /**
     * Each branch gets its view models through viewModel(), so widgets under the same
     * ViewModelStoreOwner share one HomePageViewModel instance.
     */
    @Composable
    override fun BuildWidget(businessType: BusinessType) {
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
        val homePageViewModel: HomePageViewModel = viewModel()
        val greatDealsViewModel: WidgetGreatDealViewModel = viewModel()

        val greatDealsItems by greatDealsViewModel.greatDeals.collectAsState()
        // An empty list renders nothing and sends no display event.
        if (greatDealsItems.isNotEmpty()) {
            // This call sits in the composition body, so the banner display event is sent again on
            // every recomposition while the list is non-empty, not once per screen.
            homePageViewModel.setAnalyticsEvent(greatDealsViewModel.createBannerDisplayEvent())

            CmaProductCarouselComponent(
                modifier = Modifier.padding(top = SpacingScale.dp8, bottom = SpacingScale.dp32),
                title = stringResource(StringIds.greatDealsTitle),
                subtitle = stringResource(StringIds.greatDealsSubtitle),
                items = greatDealsItems,
                isEnabled = true,
                onProductClick = { product ->
                    greatDealsViewModel.onItemSelected(product.id)
                },
                onProductDisplay = { product ->
                    homePageViewModel.setAnalyticsEvent(greatDealsViewModel.createItemDisplayEvent(product.id))
                },
                onSeeAllClick = {
                    greatDealsViewModel.onAllItemsSelected()
                }
            )
        }
    }

    @Composable
    private fun BuildWidgetRecentlyViewed() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val recentProductsViewModel: WidgetRecentlyViewedViewModel = viewModel()

        val recentlyViewedItems by recentProductsViewModel.products.collectAsState()
        // Unlike great deals, no banner-level display event is sent here. Only each product's
        // display is reported.
        if (recentlyViewedItems.isNotEmpty()) {
            CmaProductCarouselComponent(
                modifier = Modifier.padding(
                    top = SpacingScale.dp16,
                    bottom = SpacingScale.dp32
                ),
                title = stringResource(StringIds.recentlyViewedTitle),
                subtitle = stringResource(StringIds.recentlyViewedSubtitle),
                items = recentlyViewedItems,
                isEnabled = true,
                onProductClick = { product -> recentProductsViewModel.onItemSelected(product.id) },
                onProductDisplay = { homePageViewModel.setAnalyticsEvent(recentProductsViewModel.createItemDisplayEvent(it.id)) },
                onSeeAllClick = { recentProductsViewModel.onAllItemsSelected() },
            )
        }
    }

    @Composable
    private fun BuildWidgetHighlights() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val highlightViewModel: WidgetHighlightViewModel = viewModel()

        val banner by highlightViewModel.highlightBanner.collectAsState()
        // A null banner leaves the slot empty and sends no event. Otherwise the display event is
        // sent on every recomposition of this block.
        banner?.let { value ->
            homePageViewModel.setAnalyticsEvent(highlightViewModel.createBannerDisplayEvent(value))
            CommercialZoneComponent(
                item = CommercialZoneDataItem(
                    topImageUrl = value.backgroundImage,
                    infoImageUrl = value.brandImage,
                    infoHeadline = value.headline,
                    infoBaseLine = value.baseline,
                    infoDateLabel = value.dateLabel,
                    buttonLabel = value.buttonLabel
                ),
                onClick = {
                    homePageViewModel.setAnalyticsEvent(highlightViewModel.createBannerClickEvent(value))
                    highlightViewModel.onHighlightSelected(value)
                }
            )
        }
    }

    @Composable
    private fun BuildWidgetSecondaryOpeCom() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val secondaryComViewModel: WidgetSecondaryOpeComViewModel = viewModel()

        val banner by secondaryComViewModel.secondaryComOperations.collectAsState()
        // A null banner renders nothing. The display event here is also sent on every
        // recomposition while a banner is present.
        banner?.let { value ->
            homePageViewModel.setAnalyticsEvent(secondaryComViewModel.toBannerDisplayEvent(value))
            CommercialZoneComponent(
                item = CommercialZoneDataItem(
                    topImageUrl = value.backgroundImage,
                    topImageRatio = 2.5f,
                    infoImageUrl = value.brandImage,
                    infoHeadline = value.headline,
                    buttonLabel = value.buttonLabel
                ),
                onClick = {
                    homePageViewModel.setAnalyticsEvent(secondaryComViewModel.toBannerClickEvent(value))
                    secondaryComViewModel.onOpeComSelected(value)
                }
            )
        }
    }

    @Composable
    private fun BuildWidgetFeatureCardsBanner() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val featureCardsViewModel: WidgetFeatureCardsViewModel = viewModel()

        val items by featureCardsViewModel.banners.collectAsState()
        if (items.isNotEmpty()) {
            // factory runs once per view, so the click listener and padding are fixed at creation.
            // update runs again whenever items changes and rebinds the same view.
            AndroidView(
                factory = { context ->
                    FeatureCardsWidgetView(context).apply {
                        setOnCardClickListener { ui ->
                            homePageViewModel.setAnalyticsEvent(
                                featureCardsViewModel.createFeatureCardClickEvent(ui.id)
                            )
                            featureCardsViewModel.onFeatureCardActionSelected(ui.id)
                        }
                        // toInt() drops the fraction, so a converted value of 10.64 becomes 10
                        // pixels. The bottom edge gets 24 instead of 8 to leave room below the
                        // cards.
                        setPadding(
                            DimensionUtils.dpToPx(8f, resources).toInt(),
                            DimensionUtils.dpToPx(8f, resources).toInt(),
                            DimensionUtils.dpToPx(8f, resources).toInt(),
                            DimensionUtils.dpToPx(24f, resources).toInt()
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                update = { view ->
                    view.bind(items)
                }
            )
        }
    }

    @Composable
    private fun BuildWidgetInstantOffersCardsBanner() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val instantOfferViewModel: WidgetInstantOffersViewModel = viewModel()

        val items by instantOfferViewModel.banners.collectAsState()
        if (items.isNotEmpty()) {
            AndroidView(
                factory = { context ->
                    InstantOffersWidgetView(context).apply {
                        setOnOfferClickListener { offerUi ->
                            homePageViewModel.setAnalyticsEvent(
                                instantOfferViewModel.createInstantOfferClickEvent(offerUi.id)
                            )
                            // Analytics receives only the id, but the selection handler receives
                            // the whole offer object.
                            instantOfferViewModel.onInstantOfferActionSelected(offerUi)
                        }
                        // There is no bottom padding here, unlike the feature cards, which end
                        // with 24.
                        setPadding(
                            DimensionUtils.dpToPx(4f, resources).toInt(),
                            DimensionUtils.dpToPx(8f, resources).toInt(),
                            DimensionUtils.dpToPx(4f, resources).toInt(),
                            0
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                update = { view ->
                    view.bind(items)
                }
            )
        }
    }

    @Composable
    private fun BuildWidgetInStoreBanner() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val inStoreBannerViewModel: WidgetInStoreViewModel = viewModel()

        val bottomBanners by inStoreBannerViewModel.bottomBanners.collectAsState()
        // This is resolved during composition and passed to the click handlers, which take an
        // Activity rather than any Context.
        val context = LocalContext.current.findActivity()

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
        inStoreComponent(
            title = bannerBlock.title,
            subtitle = bannerBlock.subtitle,
            items = bannerBlock.items.map { item ->
                val bannerIcon = BannerIcon.from(item.image.name)
                // This is evaluated while mapping, so each item reports its display event again
                // whenever this function recomposes. A null result means that item reports
                // nothing.
                val displayEvent = inStoreBannerViewModel.createDisplayEvent(item.action)
                displayEvent?.let { homePageViewModel.setAnalyticsEvent(it) }

                InStoreBlockItem(
                    title = item.title,
                    description = item.subtitle,
                    icon = bannerIcon?.image,
                    iconBackgroundColor = bannerIcon?.color,
                    iconUrl = item.image.url,
                    onClick = {
                        inStoreBannerViewModel.onItemSelected(item, context, homePageViewModel)
                    }
                )
            })
    }

    @Composable
    private fun BuildWidgetLoyaltyQuickAccess() {
        val homePageViewModel: HomePageViewModel = viewModel()
        // This is the same class the in-store banner widget requests. Under one
        // ViewModelStoreOwner both widgets get the same instance: this one reads topBanners and
        // the other reads bottomBanners.
        val inStoreBannerViewModel: WidgetInStoreViewModel = viewModel()

        val topBanners by inStoreBannerViewModel.topBanners.collectAsState()
        val context = LocalContext.current.findActivity()

        // Only the first top item is shown. A null block, null items or an empty list render
        // nothing and send no event.
        topBanners?.items?.firstOrNull()?.let { item ->
            val bannerModel = inStoreBannerViewModel.createDisplayEvent(item.action)
            bannerModel?.let { homePageViewModel.setAnalyticsEvent(it) }

            LoyaltyBannerComponent(
                modifier = Modifier.padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                ),
                title = item.title,
                subtitle = item.subtitle,
                painter = painterResource(ElementUIMapper.resolveImageResource(item.image, context)),
                onClick = {
                    inStoreBannerViewModel.onItemSelected(item, context, homePageViewModel)
                }
            )
        }
    }

    @Composable
    private fun BuildWidgetShortcuts() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val shortcutsViewModel: WidgetShortcutsViewModel = viewModel()

        // Nothing is shown when shortcuts are unavailable. When they are available but not
        // enabled, the component still appears with isEnabled false.
        if (shortcutsViewModel.isShortcutsAvailable()) {
            QuickActionsWidgetComponent(
                isEnabled = shortcutsViewModel.isShortcutsEnabled(),
                onFirstClick = { homePageViewModel.onFirstShortcutSelected() },
                onSecondClick = { homePageViewModel.onSecondShortcutSelected() },
                onThirdClick = { homePageViewModel.onThirdShortcutSelected() }
            )
        }
    }

    @Composable
    private fun BuildWidgetEventBanners() {
        val homePageViewModel: HomePageViewModel = viewModel()
        val eventBannerViewModel: WidgetEventBannerViewModel = viewModel()

        val items by eventBannerViewModel.adviceCards.collectAsState()
        if (items.isNotEmpty()) {
            Column {
                // Items carry no key, so each view is matched to an item by position only. After
                // the list changes, update rebinds whatever item now sits at that index.
                items.forEach {
                    // The click listener is set in update rather than factory, so it is replaced
                    // on every rebind along with the bound item.
                    AndroidView(
                        factory = { context ->
                            AdviceCardWidgetView(context)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingScale.dp16),
                        update = { view ->
                            view.bind(it)
                            view.setOnCardClickListener { cardId ->
                                val analytics =
                                    eventBannerViewModel.createBannerDisplayEvent(cardId)
                                homePageViewModel.setAnalyticsEvent(analytics)
                            }
                        })
                }
            }
        }
    }
}
