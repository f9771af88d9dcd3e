/*
 * Records a wishlist.creation event under the name of the page where the wishlist was created,
 * copied from that page when the event is constructed.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

internal class WishlistCreationEvent(
    private val currentPage: AnalyticsPage,
    private val creationMethod: WishlistCreationMethod?,
) : AnalyticsEvent {
    override val eventName: String = "wishlist.creation"
    override val pageName: String? = currentPage.pageName

    override val eventData: Map<String, Any>?
        get() {
            // The map is rebuilt on every read, and a null creation method leaves it empty rather
            // than making eventData null.
            return hashMapOf<String, Any>().apply {
                creationMethod?.let { wishlistCreationMethod ->
                    put("creation_method", wishlistCreationMethod.fieldName)
                }
            }
        }
}
