/*
 * Serves the feature-card banners of the home page and turns a banner tap into navigation. Banners
 * come straight from HomeBannerSource. onBannerClick picks a destination from the banner id,
 * either building NavDirections at once from fixed routes or environment values, or, for offers,
 * handing off to navigateToRedirection, which looks the target up asynchronously and calls
 * navigate itself. Click and display analytics events are built separately under the DONTMISS
 * category and carry no data about which banner was involved.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.injection.StringIds
import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.data.HomeBannerSource
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.common.BannerCategoryType
import com.garleno.analytics.features.common.HomepageBannerClickEvent
import com.garleno.analytics.features.common.HomepageBannerDisplayEvent
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.user.commons.managers.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class WidgetFeatureCardsViewModel(
    repository: HomeBannerSource,
    private val environmentManager: EnvironmentManager,
    private val userManager: UserManager,
    private val nodeManager: NodeRepository
) : ViewModel() {

    /**
     * Exposed as the source returns it, read once at construction.
     */
    val banners: StateFlow<List<HomeBannerUi>> = repository.getBanners()

    /**
     * Every banner in this widget reports the same event, whichever one was tapped or shown.
     */
    fun createBannerClickEvent(): AnalyticsEvent =
        HomepageBannerClickEvent(campaignName = "", categoryType = BannerCategoryType.DONTMISS)

    fun createBannerDisplayEvent(): AnalyticsEvent =
        HomepageBannerDisplayEvent(campaignName = "", categoryType = BannerCategoryType.DONTMISS)

    /**
     * Passes the current login state to normalizeUrl, so the resulting URL can differ between
     * signed-in and signed-out users; only the gift card route uses it.
     */
    private fun resolveUrl(url: String) = environmentManager.normalizeUrl(
        url, true, userManager.isLoggedIn()
    )

    /**
     * Fetches the node for redirectionId on the IO dispatcher, maps its type string to a
     * destination and passes it to navigate. Because the coroutine runs in viewModelScope, it is
     * cancelled when the view model is cleared. For example, type "category" opens the
     * nomenclature screen for that id as CATEGORY with no label, "node" also carries node.label,
     * and any unmatched type opens node.url in a webview.
     */
    private fun navigateToRedirection(redirectionId: String, navigate: (NavDirections) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // await suspends on the Rx Single, and an error arrives as an exception that is
                // caught below.
                val node: Node = nodeManager.getCategoryById(redirectionId).await()
                navigate(
                    when (node.type) {
                        "node" -> HomeNavDirections.toNomenclature(
                            NomenclatureUi(
                                id = redirectionId,
                                label = node.label,
                                type = WhichElement.NODE
                            )
                        )
                        "category" -> HomeNavDirections.toNomenclature(
                            NomenclatureUi(
                                id = redirectionId,
                                type = WhichElement.CATEGORY
                            )
                        )
                        "clearance" -> HomeNavDirections.toNomenclature(
                            NomenclatureUi(
                                id = redirectionId,
                                type = WhichElement.CLEARANCE
                            )
                        )
                        // any other type will be considered as web type
                        else -> HomeNavDirections.toWebview(node.url, node.label)
                    }
                )
            } catch (throwable: Throwable) {
                // A failed lookup is only logged, so the tap leads nowhere.
                Log.e(logTag(), "Category fetch error", throwable)
            }

        }
    }

    fun onBannerClick(
        context: Context,
        banner: HomeBannerUi,
        navigate: (NavDirections) -> Unit
    ) {
        // Each branch yields NavDirections or null. The trailing let calls navigate only for a
        // non-null result, so unknown ids and missing environment values make the tap do nothing.
        when (banner.id) {
            "BANNER_ITEM_GREAT_DEAL" -> HomeNavDirections.toNomenclature(
                NomenclatureUi(
                    type = WhichElement.GREAT_DEALS
                )
            )

            "BANNER_ITEM_OFFER" -> {
                // For offers, the description holds the redirection id. The lookup navigates on
                // its own later, so this branch returns null to keep the synchronous navigate
                // below from firing as well.
                banner.description?.let {
                    navigateToRedirection(it, navigate)
                }
                null
            }

            "BANNER_ITEM_SERVICES" -> environmentManager.siteUrl?.let {
                // Built only when siteUrl is non-null; the toolbar is forced on and the title
                // comes from a string resource.
                HomeNavDirections.toWebview(
                    it, context.getString(StringIds.servicesTitle), forceToolbarDisplay = true
                )
            }

            "BANNER_ITEM_CATALOG" -> environmentManager.language?.let {
                HomeNavDirections.toWebview(
                    it, context.getString(StringIds.catalogTitle), forceToolbarDisplay = true
                )
            }

            "BANNER_ITEM_WISH_LIST" -> HomeNavDirections.toWishList()

            "BANNER_ITEM_GIFT_CARD" -> environmentManager.environment?.let {
                // Unlike the other webview routes, the environment value goes through resolveUrl
                // first, so login state shapes the URL.
                HomeNavDirections.toWebview(
                    resolveUrl(it), context.getString(StringIds.giftCardTitle), forceToolbarDisplay = true
                )
            }
            else -> null
        }?.let { navigate(it) }
    }
}
