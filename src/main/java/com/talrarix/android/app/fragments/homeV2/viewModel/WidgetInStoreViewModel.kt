/*
 * Exposes two banner streams, runs a banner's action against an activity, and maps actions to
 * homepage click and display analytics events. Both flows are requested from the banner source
 * once, when the view model is built, and the getters hand back those same instances. The two
 * event factories apply one rule: only a screen-identifier action whose target resolves to one of
 * the listed targets yields an event, always tagged with the homepage page name, and every other
 * action yields null.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.talrarix.android.app.fragments.homeV2.data.AdviceAndBannerSource
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.common.NavigationPage
import com.garleno.analytics.features.instorexp.StoreInStoreFeatureClick
import com.garleno.analytics.features.instorexp.StoreInStoreFeatureDisplay
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.dynamicLink.Target
import com.seltaro.galbeza.store.model.BannerBlock
import kotlinx.coroutines.flow.StateFlow

class WidgetInStoreViewModel(coreWidgetStoreRepository: AdviceAndBannerSource) : ViewModel() {
    private val topBanners: StateFlow<BannerBlock?> = coreWidgetStoreRepository.loadBottomBanner()
    private val bottomBanners: StateFlow<BannerBlock?> = coreWidgetStoreRepository.loadTopBanner()

    fun getTopBanners() = topBanners
    fun getBottomBanners() = bottomBanners

    fun performAction(action: Action, activity: Activity) {
        // When mapToOnClick returns null the safe call skips the invocation, so the action does
        // nothing.
        action.mapToOnClick(activity)?.invoke()
    }

    /**
     * For example, a screen-identifier action whose target resolves to GenericScanner gives the
     * same ScanProduct event as BarcodeScanner, while a non-screen action returns null without
     * looking at its target.
     */
    fun createClickEvent(action: Action): AnalyticsEvent? =
        if (action.isScreenIdentifier) {
            // A target that findByValue cannot match, or that matches a target with no branch
            // here, falls through to the else branch and gives null.
            when (Target.findByValue(action.target)) {
                Target.Brirotia -> StoreInStoreFeatureClick.Brirotia(NavigationPage.HOMEPAGE.pageName)
                Target.BarcodeScanner,
                Target.GenericScanner,
                -> StoreInStoreFeatureClick.ScanProduct(NavigationPage.HOMEPAGE.pageName)
                Target.LoyaltyPage,
                Target.LoyaltyCard,
                -> StoreInStoreFeatureClick.Card(NavigationPage.HOMEPAGE.pageName)
                Target.ProductLocator -> StoreInStoreFeatureClick.GeolocProduct(NavigationPage.HOMEPAGE.pageName)
                Target.Calculators -> StoreInStoreFeatureClick.Calculator(NavigationPage.HOMEPAGE.pageName)
                else -> null
            }
        } else {
            null
        }

    /**
     * Mirrors createClickEvent branch for branch, so each target with a click event also has a
     * display event; a new target needs adding to both.
     */
    fun createDisplayEvent(action: Action): StoreInStoreFeatureDisplay? =
        if (action.isScreenIdentifier) {
            when (Target.findByValue(action.target)) {
                Target.Brirotia -> StoreInStoreFeatureDisplay.Brirotia(NavigationPage.HOMEPAGE.pageName)
                Target.BarcodeScanner,
                Target.GenericScanner,
                -> StoreInStoreFeatureDisplay.ScanProduct(NavigationPage.HOMEPAGE.pageName)
                Target.LoyaltyPage,
                Target.LoyaltyCard,
                -> StoreInStoreFeatureDisplay.Card(NavigationPage.HOMEPAGE.pageName)
                Target.ProductLocator -> StoreInStoreFeatureDisplay.GeolocProduct(NavigationPage.HOMEPAGE.pageName)
                Target.Calculators -> StoreInStoreFeatureDisplay.Calculator(NavigationPage.HOMEPAGE.pageName)
                else -> null
            }
        } else {
            null
        }
}
