/*
 * Builds click events for the category links on a store page: all subclasses share "button.click"
 * and the page name "store - " plus the store id, and differ only in their event data.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

sealed class StorePageCategoryClick(storeId: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "store - $storeId"

    class Keypoints(storeId: String, wordingArticle: String) : StorePageCategoryClick(storeId) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "at this time",
                "link_destination" to wordingArticle
        )
    }

    /**
     * Uses the same button name as Keypoints, but the link destination is fixed to "the
     * advantages" instead of being passed in.
     */
    class KeypointsAdvantages(storeId: String) : StorePageCategoryClick(storeId) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "at this time",
                "link_destination" to "the advantages"
        )
    }

    class Services(storeId: String, wordingArticle: String) : StorePageCategoryClick(storeId) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to "services",
                "link_destination" to wordingArticle
        )
    }

    /**
     * The network name itself becomes the button name, and no link destination entry is sent.
     */
    class SocialNetwork(storeId: String, socialNetworkName: String) : StorePageCategoryClick(storeId) {
        override val eventData: Map<String, Any> = mapOf(
                "button_name" to socialNetworkName
        )
    }
}
