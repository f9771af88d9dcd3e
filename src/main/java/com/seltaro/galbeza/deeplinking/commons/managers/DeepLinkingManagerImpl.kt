/*
 * Resolves an incoming URL to a RedirectionRemote and records marketing campaign parameters as a
 * side effect. getRedirect sends push URLs to getPushRedirect. For other URLs it first stores the
 * campaign query parameters, then checks in order for a product id, a host equal to the configured
 * deep-link host, and a path starting with the configured fragment; if none matches, it asks the
 * remote API. The three campaign fields are shared mutable state: getRedirect and getPushRedirect
 * write them, getCampaignTracking reads them and clearCampaign resets them. Local cases return
 * Single.just, while the service call and the BRIROTIA banner lookup go through other components.
 */
package com.seltaro.galbeza.deeplinking.commons.managers

import android.content.Context
import android.net.Uri
import android.util.Log
import user.session.CampaignSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.core.user.MarketingCampaignMedium
import com.seltaro.galbeza.deeplinking.model.DeeplinkingBody
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.deeplinking.model.extension.extractMarketingCampaignId
import com.seltaro.galbeza.deeplinking.model.extension.isPushUrl
import com.seltaro.galbeza.deeplinking.model.extension.toRedirect
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.dynamicLink.Target
import com.seltaro.galbeza.store.model.Banner
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainMaybe
import deeplinking.DeepLinkStrings
import deeplinking.R
import io.reactivex.Single
import app.deeplinking.DeeplinkingApi

class DeepLinkingManagerImpl(
    private val redirectionService: DeeplinkingApi,
    private val storeManager: StoreManager,
    private val context: Context
) : DeepLinkingManager {

    /**
     * A null value means the parameter was absent. getCampaignTracking needs both medium and name,
     * while source is optional.
     */
    private var campaignMedium: String? = null
    private var campaignName: String? = null
    private var campaignSource: String? = null

    override fun getRedirect(url: String): Single<RedirectionRemote> {
        // Push URLs skip query-parameter campaign parsing; their campaign comes only from
        // extractMarketingCampaignId.
        return if (url.isPushUrl()) {
            getPushRedirect(url)
        } else {
            // This runs before any branch, so even URLs later resolved by the service overwrite
            // the stored campaign. A URL with no campaign parameters resets all three fields to
            // null.
            parseCampaignParams(url)
            when {
                // Branches are tried top to bottom, and each one parses the URL again. parseUrl
                // yields null on an exception, so that branch falls through. For example, a URL
                // with productId=42 becomes a product redirect even if its host matches the
                // deep-link host.
                parseUrl(url) { it.getQueryParameter(QUERY_PARAMETER_PRODUCT_ID) } != null -> getProductRedirect(
                    url
                )

                parseUrl(url) { it.host } == context.getString(DeepLinkStrings.host) -> getRedirectFromGetAppUrl(
                    url
                )

                // The == true check makes a null path count as no match.
                parseUrl(url) { it.path }?.startsWith(context.getString(DeepLinkStrings.pathFragment)) == true -> getRedirectFromGetAppUrl(
                    url
                )

                else -> getRedirectFromService(url)
            }
        }
    }

    override fun getCampaignTracking(): CampaignSource? {
        // Both medium and name are required. A source alone, or a name without a medium, gives no
        // tracking.
        if (campaignMedium.isNull() || campaignName.isNull()) {
            return null
        }

        return CampaignSource(campaignMedium!!, campaignName!!, campaignSource)
    }

    override fun getRedirectFromService(url: String): Single<RedirectionRemote> {
        return redirectionService.redirect(DeeplinkingBody(url))
    }

    override fun clearCampaign() {
        campaignMedium = null
        campaignName = null
        campaignSource = null
    }

    override fun isSupportedUrl(url: String): Boolean {
        // This is a plain substring match anywhere in the URL against the resource array, so a
        // fragment that appears inside a query value also counts.
        return supportedUrlFragments.any { url.contains(it) }
    }

    private fun parseCampaignParams(url: String) {
        Uri.parse(url)?.let {
            // Opaque URIs such as mailto: are not hierarchical, and Uri.getQueryParameter throws
            // on them. The takeIf turns these cases into null values instead.
            campaignMedium = it.takeIf { uri -> uri.isHierarchical }?.getQueryParameter(QUERY_PARAMETER_CAMPAIGN_MEDIUM)
            campaignName = it.takeIf { uri -> uri.isHierarchical }?.getQueryParameter(QUERY_PARAMETER_CAMPAIGN_NAME)
            campaignSource = it.takeIf { uri -> uri.isHierarchical }?.getQueryParameter(QUERY_PARAMETER_CAMPAIGN_SOURCE)
        }
    }

    //region Redirections

    private fun getRedirectFromGetAppUrl(url: String): Single<RedirectionRemote> {
        val uri = Uri.parse(url)
        val path = uri.lastPathSegment

        val redirectionType = if (path != null) {
            try {
                // The last segment is matched by enum name, so "/brirotia" gives BRIROTIA.
                // Unknown or missing segments become HOME.
                RedirectionType.valueOf(path.uppercase())
            } catch (error: Exception) {
                RedirectionType.HOME
            }
        } else {
            RedirectionType.HOME
        }

        // BRIROTIA is kept only if a homepage banner's screen action targets Brirotia.
        return if (redirectionType == RedirectionType.BRIROTIA) {
            // Any error in the banner lookup or in the mapping falls back to a HOME redirect, so
            // this branch does not end in an error.
            storeManager.getInStoreFeaturesBanner(
                fromFeature = Banner.Context.HOMEPAGE
            ).subscribeOnMainMaybe().flatMapSingle { bannerBlock ->
                val isActive = bannerBlock.items.any { item ->
                    item.action.isScreenIdentifier && Target.findByValue(item.action.target) == Target.Brirotia
                }
                // Redirects built here carry no product id, only the original URL and the resolved
                // type.
                Single.just(RedirectionRemote(null, url, if (isActive) redirectionType else RedirectionType.HOME))
            }.onErrorResumeNext(Single.just(RedirectionRemote(null, url, RedirectionType.HOME)))
        } else {
            Single.just(RedirectionRemote(null, url, redirectionType))
        }
    }

    private fun getProductRedirect(url: String): Single<RedirectionRemote> {
        val productId = Uri.parse(url).getQueryParameter(QUERY_PARAMETER_PRODUCT_ID)
        // This is reached only after getRedirect has found a productId, so the same non-null value
        // is parsed again here.
        return Single.just(RedirectionRemote(productId, url, RedirectionType.PRODUCT))
    }

    private fun getPushRedirect(url: String): Single<RedirectionRemote> {
        // Name and medium are replaced only when a campaign id is found. campaignSource keeps
        // whatever an earlier URL set.
        url.extractMarketingCampaignId()?.let {
            campaignName = it
            campaignMedium = MarketingCampaignMedium.PUSH_NOTIFICATION.key
        }

        return Single.just(url.toRedirect())
    }

    /**
     * Catches any exception from parsing or from block. It logs the exception, reports it to
     * Crashlytics and returns null, so getRedirect treats that branch as not matching.
     */
    private fun <T> parseUrl(url: String, block: (Uri) -> T?): T? =
        try {
            val uri = Uri.parse(url)
            block(uri)
        } catch (e: Exception) {
            Log.e(logTag(), "an error occurred with the url $url", e)
            FirebaseCrashlytics.getInstance().recordException(
                Exception("an error occurred with the url $url", e)
            )
            null
        }

    //endregion

    //region Constants

    private val supportedUrlFragments = context.resources.getStringArray(R.array.supported_url_fragments).toList()

    companion object {
        // These are query keys that Uri.getQueryParameter matches exactly. The three campaign keys
        // feed parseCampaignParams, and productId drives the product branch.
        const val QUERY_PARAMETER_CAMPAIGN_MEDIUM = "at_medium"
        const val QUERY_PARAMETER_CAMPAIGN_NAME = "at_campaign"
        const val QUERY_PARAMETER_CAMPAIGN_SOURCE = "at_source"

        const val QUERY_PARAMETER_PRODUCT_ID = "productId"
    }

    //endregion
}
