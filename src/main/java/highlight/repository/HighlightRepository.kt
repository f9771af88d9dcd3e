/*
 * Declares three one-shot reads, each a Single that emits once or fails: the highlight banner, the
 * instant offer banners and the secondary operation.
 */
package highlight.repository

import com.seltaro.galbeza.highlight.model.InstantOfferBanner
import com.seltaro.galbeza.highlight.model.RemoteHighlightBanner
import com.seltaro.galbeza.highlight.model.RemoteSecondaryComOperation
import io.reactivex.Single

interface HighlightRepository {
    fun getHighlight(): Single<RemoteHighlightBanner>
    fun getInstantOffers(): Single<List<InstantOfferBanner>>
    fun getSecondaryOperation(): Single<RemoteSecondaryComOperation>
}
