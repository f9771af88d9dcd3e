/*
 * Each read is forwarded to the matching HomeApi call, and its Single is returned unchanged, with
 * no mapping or caching.
 */
package highlight.repository

import home.api.HomeApi

class HighlightRepositoryImpl(private val highlightService: HomeApi) : HighlightRepository {
    override fun getHighlight() = highlightService.getHighlightBanner()
    override fun getInstantOffers() = highlightService.getInstantOfferBanners()
    override fun getSecondaryOperation() = highlightService.getSecondaryComOperation()
}
