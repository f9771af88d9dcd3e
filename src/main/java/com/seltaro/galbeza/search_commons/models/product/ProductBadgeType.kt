/*
 * Enumerates the kinds of badge a ProductBadge can show, including NONE.
 */
package com.seltaro.galbeza.search_commons.models.product

enum class ProductBadgeType {
    TAKE_AWAY,
    ENGAGED,
    WEB_ONLY,
    NOVELTY,
    NONE,
    REFURBISHED_STATE,
    REFURBISHED_CONDITION,
}
