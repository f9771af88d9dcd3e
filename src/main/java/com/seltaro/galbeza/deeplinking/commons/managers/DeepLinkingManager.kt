/*
 * Defines how a URL is turned into a RedirectionRemote asynchronously, how URL support is checked,
 * and how campaign tracking state is read or cleared.
 */
package com.seltaro.galbeza.deeplinking.commons.managers

import user.session.CampaignSource
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import io.reactivex.Single

interface DeepLinkingManager {

    fun getRedirect(url: String): Single<RedirectionRemote>

    fun getRedirectFromService(url: String): Single<RedirectionRemote>

    fun isSupportedUrl(url: String): Boolean

    fun getCampaignTracking(): CampaignSource?

    fun clearCampaign()
}
