/*
 * Drives the instant-offers home widget by exposing the home banner stream, building a good-deals
 * click event and turning a tapped banner into navigation. onBannerClick dispatches on the banner
 * id: most ids navigate at once, while the offer banner hands its description to getRedirect.
 * getRedirect looks the node up on the IO dispatcher and picks a nomenclature or webview
 * destination from the node's type. Navigation is delivered through the caller's callback rather
 * than returned, so for offers it arrives later and on an IO thread.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.common.BannerCategoryType
import com.garleno.analytics.features.common.HomepageBannerClickEvent
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.user.commons.managers.UserManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.Dispatchers
import app.injection.StringIds

class WidgetInstantOffersViewModel(
    repository: HomeContentSource,
    private val environmentManager: EnvironmentManager,
    private val userManager: UserManager,
    private val nodeManager: NodeRepository,
) : ViewModel() {

    private val banners: StateFlow<List<HomeBannerUi>> = repository.getHomeBanners()

    fun getBanners() = banners

    fun createGoodDealsClickEvent(): AnalyticsEvent = HomepageBannerClickEvent("", BannerCategoryType.GOODDEALS)
    /**
     * Always asks for a secure URL and forces authentication only while the user is logged in; the
     * result is nullable, so callers must accept a null URL.
     */
    fun buildUrl(url: String): String? = environmentManager.normalizeUrl(
        url = url,
        secureUrl = true,
        forceAuthentication = userManager.isLoggedIn(),
    )

    // Resolves the node behind the redirection id and navigates to the matching screen.
    fun getRedirect(redirectionId: String, navigate: (NavDirections) -> Unit) {
        // Runs in viewModelScope, so the lookup is cancelled when the view model is cleared; the
        // navigate callback is invoked on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // await suspends on the Rx source, and any error it raises surfaces as an
                // exception caught below.
                nodeManager.getCategoryById(redirectionId).await().run {
                    // The node type is matched as an exact string. Category and clearance pass
                    // only the id, node also passes the label, and any other type opens a webview
                    // with the node's url and label.
                    when (type) {
                        "category" -> HomeNavDirections.toNomenclature(
                            NomenclatureUi(
                                id = redirectionId,
                                type = WhichElement.CATEGORY,
                            ),
                        )
                        "clearance" -> HomeNavDirections.toNomenclature(
                            NomenclatureUi(
                                id = redirectionId,
                                type = WhichElement.CLEARANCE,
                            ),
                        )
                        "node" -> HomeNavDirections.toNomenclature(
                            NomenclatureUi(
                                id = redirectionId,
                                label = label,
                                type = WhichElement.NODE,
                            ),
                        )
                        else -> HomeNavDirections.toWebview(url, label)
                    }
                }.also(navigate)
            } catch (throwable: Throwable) {
                // On failure the error is only logged and navigate is never called, so the tap has
                // no visible effect.
                Log.e(logTag(), "Category fetch error", throwable)
            }
        }
    }

    fun onBannerClick(context: Context, banner: HomeBannerUi, navigate: (NavDirections) -> Unit) {
        // Ids are compared as exact strings, and an id that matches no branch does nothing.
        when (banner.id) {
            "BANNER_ITEM_SERVICES" -> environmentManager.siteUrl?.let {
                navigate(HomeNavDirections.toWebview(url = it, title = context.getString(StringIds.servicesTitle), forceToolbarDisplay = true))
            }

            "BANNER_ITEM_WISH_LIST" -> {
                // The only branch here that navigates without reading environment values or the
                // banner's fields.
                navigate(HomeNavDirections.toWishList())
            }

            "BANNER_ITEM_CATALOG" -> environmentManager.language?.let {
                // If language is null the let block is skipped and no navigation happens.
                navigate(HomeNavDirections.toWebview(url = it, title = context.getString(StringIds.catalogTitle), forceToolbarDisplay = true))
            }

            "BANNER_ITEM_OFFER" -> banner.description?.let { redirectionId ->
                getRedirect(redirectionId, navigate)
            }

            "BANNER_ITEM_GREAT_DEAL" -> navigate(
                HomeNavDirections.toNomenclature(
                    NomenclatureUi(
                        type = WhichElement.GREAT_DEALS,
                    ),
                ),
            )

            "BANNER_ITEM_GIFT_CARD" -> environmentManager.environment.let {
                // The environment value goes through buildUrl, so the webview may receive a null
                // url when normalization returns null.
                navigate(HomeNavDirections.toWebview(url = buildUrl(it), title = context.getString(StringIds.giftCardTitle), forceToolbarDisplay = true))
            }
        }
    }
}
