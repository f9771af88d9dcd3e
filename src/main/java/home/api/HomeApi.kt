package home.api

import com.seltaro.galbeza.highlight.model.InstantOfferBanner
import com.seltaro.galbeza.highlight.model.RemoteHighlightBanner
import com.seltaro.galbeza.highlight.model.RemoteSecondaryComOperation
import eq.s_2
import ft.f_2

/**
 * Each path is relative, with no leading slash, so the final URL depends on the base the client is
 * configured with.
 */
interface HomeApi {
    @f_2("nodes/api/v1/nodes/homehighlight")
    fun getHighlightBanner(): s_2<RemoteHighlightBanner>

    @f_2("nodes/api/v1/nodes/home-instantoffers")
    fun getInstantOfferBanners(): s_2<List<InstantOfferBanner>>

    @f_2("nodes/api/v1/nodes/home-secondary-opecom")
    fun getSecondaryComOperation(): s_2<RemoteSecondaryComOperation>
}
